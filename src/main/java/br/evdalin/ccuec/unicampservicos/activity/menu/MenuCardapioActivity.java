/*
 * Builds the restaurant submenu screen and sends each grid tap to a destination. onCreate fills a
 * six-entry list, binds it to the grid adapter, styles the header and toolbar, and then starts an
 * async request whose callback writes HTML text into the middle panel. A tap stores the tapped
 * entry in the menu field and calls itemClicked, which matches the entry by its label string. Most
 * entries need a data connection and open another activity, while the digital ID entry asks a
 * yes/no question first. Every toast shown here goes through one static Toast, which each new
 * toast cancels.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioFCAActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioLimeiraActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioTabActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.PrefeituraRestaurantesCameraActivity;
import br.evdalin.ccuec.unicampservicos.activity.saldo.LoginUsuarioActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurant submenu: shows six fixed entries in a three-column grid, plus a header whose text
 * comes from PrefeituraManager once the async call returns.
 */
public class MenuCardapioActivity extends AppCompatActivity {

    /**
     * This is a string resource id, not a plain constant; onOptionsItemSelected passes it to
     * InfoActivity as the "extra_tipo_info" extra.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    private List<Menu> listMenu;
    private RecyclerView recyclerView;
    /**
     * Holds the last tapped entry. OnItemClickListener sets it just before calling itemClicked, so
     * itemClicked depends on that order and would dereference null if called before any tap.
     */
    private Menu menu;

    private PrefeituraManager prefeituraManager;
    private ViewPrefeituraCardapio viewPrefeituraCardapio;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;

    private static final String PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL = "com.inovatecnologia.carteirinha";
    /**
     * Static, so it is shared by both showToast overloads and by carregaInformacoesCardapio, and
     * it outlives any single instance of the activity.
     */
    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu_principal);

        listMenu = new ArrayList<>();
        // The labels built here are the same strings itemClicked compares against, so renaming a
        // resource changes both the tile text and the routing. The order of the entries sets their
        // grid positions.
        listMenu.add(new Menu(getString(R.string.lbl_menu_item_cardapio), R.drawable.ic_bandejao, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_cardapio_limeira), R.drawable.ic_lunch, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_cardapio_fca), R.drawable.ic_lunch, true));
        listMenu.add(new Menu(getString(R.string.lbl_prefeitura_cardapio_cameras), R.drawable.ic_surveillance, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_identidade_digital_recarga_pix), R.drawable.ic_carteirinha_black, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_consulta_saldo), R.drawable.ic_card, true));


        // The adapter gets this same list, so a grid position from the click listener indexes
        // listMenu directly.
        mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

        recyclerView = findViewById(R.id.rv_menu_principal);
        recyclerView.setHasFixedSize(true);

        // Three columns, so the six entries lay out as two full rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        // Asks the grid to redraw from the list that was filled before setAdapter.
        mRecyclerViewAdapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));



        TextView titulo = findViewById(R.id.txt_menu_app_name);
        titulo.setText(R.string.lbl_prefeitura_restaurantes);
        titulo.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Puts the city hall icon at the start of the title, because the left slot is the only
        // non-null drawable.
        titulo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.prefeitura_48x48),
                null, null, null);

        ImageView imagemFundo = findViewById(R.id.iv_imagem_fundo_titulo_menu_principal);
        // Large devices get the full-width background image and others get the smaller banner,
        // both loaded through the application context.
        if (Utils.isLargeDevice(getApplicationContext())) {
            imagemFundo.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_refeicao_1920));
        } else {
            imagemFundo.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_refeicao_720_180));
        }



        LinearLayout linearMiddle = findViewById(R.id.ll_menu_middle);
        // Shows the middle panel whose text view the async callback in carregaInformacoesCardapio
        // fills later; the panel starts out empty until that callback arrives.
        linearMiddle.setVisibility(View.VISIBLE);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar, so these calls
        // must stay below it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // Runs last, so the text view the callback writes into has already been inflated by
        // setContentView.
        carregaInformacoesCardapio();
    }

    public void itemClicked() {
        // Only the first two branches also check isAtivo; the later ones match on the label alone.
        // All six entries are built with true, so each one reaches its branch, and any other label
        // falls through to the not-implemented toast.
        if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_item_cardapio))) {
            // Each online destination checks the connection before starting; when offline it shows
            // a toast instead and stays on this screen.
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(this, CardapioTabActivity.class);
                startActivity(intent);
            }
        } else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_prefeitura_cardapio_cameras))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(this, PrefeituraRestaurantesCameraActivity.class);
                startActivity(intent);
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_menu_cardapio_limeira))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(this, CardapioLimeiraActivity.class);
                startActivity(intent);
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_menu_cardapio_fca))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(this, CardapioFCAActivity.class);
                startActivity(intent);
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_menu_identidade_digital_recarga_pix))) {
            // This try only covers building and showing the dialog. The click handler runs later,
            // outside it, so it catches a link that no app opens itself.
            try {
                showMessageSimNao(getString(R.string.lbl_identidade_digital_abrir_app_recarga_pix), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        switch (whichButton) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intentApp = null;
                                // Sem o app instalado, abre a loja; caso contrário, abre o link do app
                                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage(PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL) == null) {
                                    intentApp = new Intent(Intent.ACTION_VIEW);
                                    intentApp.setData(Uri.parse("market://details?id=" + PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL));
                                } else {
                                    intentApp = new Intent(Intent.ACTION_VIEW);
                                    intentApp.setData(Uri.parse("https://carteirinha.app/evdalin"));
                                }

                                // The intent is started from the application context rather than
                                // from the activity, which Android only allows with
                                // FLAG_ACTIVITY_NEW_TASK.
                                intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    getApplicationContext().startActivity(intentApp);
                                } catch (ActivityNotFoundException ex) {
                                    showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
                                }

                                // The dialog is dismissed whether or not the start succeeded,
                                // because the catch above handles the failure with a toast and
                                // does not return.
                                dialog.dismiss();

                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);

            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_menu_consulta_saldo))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(this, LoginUsuarioActivity.class);
                startActivity(intent);
            }
        } else {
            showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to return true, so the event counts as handled even when the
        // super call runs.
        if (item.getItemId() == (R.id.info)) {
            Intent i = new Intent(MenuCardapioActivity.this, InfoActivity.class);
            i.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(i);
        } else if (item.getItemId() == (R.id.home)) {
            Intent i = new Intent(MenuCardapioActivity.this, MenuPrincipalActivity.class);
            // If MenuPrincipalActivity is already in the back stack, CLEAR_TOP finishes the
            // activities above it, this one included, so the user returns to the existing
            // instance.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (item.getItemId() == (R.id.star)) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    void showDialog(int style, int theme) {
        EvdalinDialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        // The "dialog" tag registers the fragment in the support fragment manager.
        newFragment.show(getSupportFragmentManager(), "dialog");
    }


    /**
     * Mostra toast na tela
     */
    public static void showToast(Context context, int messageResourceId, int toastTime) {
        // Cancelling the previous toast first means fast repeated taps replace the message on
        // screen rather than queueing several toasts one after another.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, messageResourceId, toastTime);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Mostra toast na tela
     */
    public static void showToast(Context context, String message, int toastTime) {
        if (toast != null) {
            toast.cancel();
        }

        // Same as the resource-id overload, but it takes text that was already resolved.
        toast = Toast.makeText(context, message, toastTime);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showMessageSimNao(String message, DialogInterface.OnClickListener onClickListener) {
        // Both buttons share one listener, which tells them apart by the whichButton value
        // (BUTTON_POSITIVE or BUTTON_NEGATIVE).
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.evdalin))
                .setTitle(R.string.app_name)
                .setPositiveButton("Sim", onClickListener)
                .setNegativeButton("Não", onClickListener)
                .create()
                .show();
    }
    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Position 4, for example, picks the digital ID recharge entry, the fifth one added in
            // onCreate.
            menu = listMenu.get(position);
            itemClicked();

        }
    }

    private void carregaInformacoesCardapio(){
        prefeituraManager = new PrefeituraManager();
        PrefeituraManager.PrefeituraInfoCardapioCallback callback = new PrefeituraManager.PrefeituraInfoCardapioCallback() {
            @Override
            public void onSuccess(ViewPrefeituraCardapio viewPrefeituraCardapio) {
                // A null error is the success signal; only then is the result kept in the field
                // and its text shown.
                if (viewPrefeituraCardapio.getErro() == null) {
                    MenuCardapioActivity.this.viewPrefeituraCardapio = viewPrefeituraCardapio;
                    // A successful result with no info text leaves the middle panel as it was.
                    if (MenuCardapioActivity.this.viewPrefeituraCardapio.getInfoCardapio() != null) {
                        TextView textMiddle = findViewById(R.id.tv_menu_middle);
                        // The info text is parsed as HTML, so tags in the server text render as
                        // formatting rather than as literal characters.
                        textMiddle.setText(Html.fromHtml(MenuCardapioActivity.this.viewPrefeituraCardapio.getInfoCardapio()));
                    }
                } else {
                    viewPrefeituraCardapio.getErro();
                }
            }

            @Override
            public void onResponseFailure(String erro) {
                String.valueOf(erro);
            }
        };
        // Clears any toast still on screen before the request starts, using the same static
        // instance the showToast overloads use.
        if (toast != null) {
            toast.cancel();
        }

        prefeituraManager.getInformacoesCardapio(callback);
    }

}
