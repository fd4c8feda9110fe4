/*
 * Shows a three-column grid of three schedule entries, and each one opens a remote PDF URL in an
 * app the user picks. A tap stores the entry in `menu` and calls itemClicked, which matches the
 * label against formatted string resources. If there is a connection, it asks for confirmation in
 * a yes/no dialog. Only the positive button builds an ACTION_VIEW intent for the URL and wraps it
 * in a chooser. Nothing is downloaded or stored locally, so no storage permission is checked. A
 * static Toast lets each new message replace the previous one.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuCircularInternoActivity extends AppCompatActivity {

    private List<Menu> listMenu;
    /**
     * Set by OnItemClickListener right before itemClicked reads it; null until the first tap.
     */
    private Menu menu;
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;

    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    private static final String ARQUIVO_HORARIO_CIRCULAR_1 = "https://www.campus-docs.example/documentos/CIRCULAR_I";
    private static final String ARQUIVO_HORARIO_CIRCULAR_2 = "https://www.campus-docs.example/documentos/CIRCULAR_II";
    private static final String ARQUIVO_HORARIO_CIRCULAR_NOTURNO = "https://www.campus-docs.example/documentos/CIRCULAR_NOTURNO";
    /**
     * Separate from the toast field in MenuCipaActivity, so a toast from that screen is not
     * cancelled by showToast here.
     */
    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        listMenu = new ArrayList<>();

        // Formatted with "I"; itemClicked formats the same resource with the same argument to
        // match the label, so both must stay in step.
        Menu menuI = new Menu(getString(R.string.lbl_horario_circular, "I"),
                R.drawable.wall_clock,
                true);
        listMenu.add(menuI);

        Menu menuII = new Menu(getString(R.string.lbl_horario_circular, "II"),
                R.drawable.wall_clock,
                true);
        listMenu.add(menuII);

        Menu menuNoturno = new Menu(getString(R.string.lbl_horarios_circular_interno_noturno),
                R.drawable.wall_clock,
                true);
        listMenu.add(menuNoturno);

        mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu,
                R.layout.activity_menu_principal_row);

        recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
        recyclerView.setHasFixedSize(true);
        // Three columns, so the three entries fill exactly one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new MenuCircularInternoActivity.OnItemClickListener()));

        TextView txtMenuAppName = (TextView) findViewById(R.id.txt_menu_app_name);
        txtMenuAppName.setText(R.string.lbl_circular_interno);
        // Aligns the heading left and vertically centred so it sits beside the icon set on its
        // left on the next line.
        txtMenuAppName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        txtMenuAppName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.prefeitura_48x48), null, null, null);

        ImageView imgMenuAppName = (ImageView) findViewById(R.id.iv_imagem_fundo_titulo_menu_principal);
        // Makes the background image behind the heading 60 % opaque.
        imgMenuAppName.setAlpha(0.6f);

        Toolbar appToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(appToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Each branch differs only in its URL and chooser title. The tap returns as soon as the dialog
     * is shown, and the intent starts later, from the dialog callback.
     */
    public void itemClicked() {
        if (menu.getLabel().equals(getString(R.string.lbl_horario_circular, "I"))) {
            if (!Utils.isConnected(getApplicationContext())) {
                MenuCircularInternoActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                // The listener runs only when a button is pressed; Sim maps to BUTTON_POSITIVE and
                // Não to BUTTON_NEGATIVE.
                showMessageSimNao(getString(R.string.lbl_tit_dialog_abrir_url), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The explicit application/pdf type is set on the remote URI, so
                                // the chooser lists apps that accept PDFs by type, not only
                                // browsers.
                                intent.setDataAndType(Uri.parse(ARQUIVO_HORARIO_CIRCULAR_1), "application/pdf");
                                Intent intentChooser = Intent.createChooser(intent, getString(R.string.lbl_horario_circular, "I"));
                                // NEW_TASK is set on the chooser intent, so the chosen app starts
                                // in its own task.
                                intentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentChooser);

                                // Dismisses after startActivity; the chooser is already showing by
                                // then.
                                dialog.dismiss();

                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_horario_circular, "II"))) {
            if (!Utils.isConnected(getApplicationContext())) {
                MenuCircularInternoActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                showMessageSimNao(getString(R.string.lbl_tit_dialog_abrir_url), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(ARQUIVO_HORARIO_CIRCULAR_2), "application/pdf");

                                Intent intentChooser = Intent.createChooser(intent, getString(R.string.lbl_horario_circular, "II"));
                                intentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentChooser);

                                dialog.dismiss();

                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_horarios_circular_interno_noturno))) {
            // Same check as the other branches: without a connection only a toast is shown and no
            // dialog opens.
            if (!Utils.isConnected(getApplicationContext())) {
                MenuCircularInternoActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                showMessageSimNao(getString(R.string.lbl_tit_dialog_abrir_url), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(ARQUIVO_HORARIO_CIRCULAR_NOTURNO), "application/pdf");

                                Intent intentChooser = Intent.createChooser(intent, getString(R.string.lbl_horarios_circular_interno_noturno));
                                intentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentChooser);

                                dialog.dismiss();

                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        } else {
            // Reached when the tapped label matches none of the three formatted resources.
            MenuCircularInternoActivity.showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The position indexes listMenu directly, which matches the adapter because the adapter was
     * built from this list.
     */
    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
        @Override
        public void onItemClick(View childView, int position) {
            menu = listMenu.get(position);

            MenuCircularInternoActivity.this.itemClicked();
        }
    }

    public boolean onCreateOptionsMenu(final android.view.Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            // Passes a string resource id under extra_tipo_info; InfoActivity must read it as an
            // int.
            intent.putExtra("extra_tipo_info", TIPO_INFO);

            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            // Volta ao menu principal fechando as activities acima dele
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {

            showDialog(0, 0);
        } else {
            // Every item returns true below, whatever super returns.
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static so the dialog callbacks and other code can use it; it cancels the last toast from
     * this class before showing a centred one.
     */
    public static void showToast(Context context, int messageId, int tempo) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, messageId, tempo);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Aceitar", okListener)
                .setNegativeButton("Recusar", okListener)
                .create()
                .show();
    }

    /**
     * One listener serves both buttons, so callers must switch on `which`. The dialog uses
     * R.style.AlertDialogTheme, the app name as its title, and the evdalin drawable as its icon.
     */
    private void showMessageSimNao(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(MenuCircularInternoActivity.this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.evdalin))
                .setTitle(R.string.app_name)
                .setPositiveButton("Sim", listener)
                .setNegativeButton("Não", listener)
                .create()
                .show();
    }
}
