/*
 * Shows a grid of two library entries, each opening SiteActivity on a fixed web address. onCreate
 * builds the entry list and wires a RecyclerView whose touch listener stores the tapped entry in
 * menu and calls itemClicked. itemClicked matches the label against the same string resources to
 * pick which address to pass as the extra_url extra. A static Toast shared through showToast lets
 * each new message replace the previous one, and the toolbar menu offers an info screen, a return
 * to the main menu, or a dialog.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.comum.SiteActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuBibliotecaActivity extends AppCompatActivity {

    /**
     * Entries in grid order; click positions index straight into this list, which is also the
     * adapter's data.
     */
    private List<Menu> listMenu;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;
    /**
     * Entry tapped most recently; set right before itemClicked reads it.
     */
    private Menu menu;
    private RecyclerView recyclerView;

    /**
     * Page SiteActivity loads for the first entry.
     */
    private static final String URL_BIBLIOTECA_CONSULTA_ACERVO = "https://catalog.example/sophia_web/mobile";
    /**
     * Page SiteActivity loads for the second entry; the query string is passed through as written.
     */
    private static final String URL_BIBLIOTECA_OUTROS_SERVICOS = "http://catalog.example/mobile/login.asp?idioma=ptbr&destino=4&detalhe=0";

    /**
     * Resource id handed to InfoActivity as the extra_tipo_info extra.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Kept static so showToast can cancel a message still on screen before showing the next.
     */
    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        this.listMenu = new ArrayList<Menu>();
        // Both entries are built active, so the not-implemented toast is reached only when a label
        // matches neither resource.
        this.listMenu.add(new Menu(getString(R.string.lbl_biblioteca_acervus), R.drawable.biblioteca2, true));
        this.listMenu.add(new Menu(getString(R.string.lbl_biblioteca_servicos), R.drawable.ic_library, true));

        this.mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, this.listMenu, R.layout.activity_menu_principal_row);

        this.recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
        this.recyclerView.setHasFixedSize(true);
        // Three columns; the two entries take the first cells.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.addItemDecoration(new MarginDecoration(this));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(mRecyclerViewAdapter);
        this.mRecyclerViewAdapter.notifyDataSetChanged();
        /**
         * On Item click listener
         */
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));

        ((TextView) findViewById(R.id.txt_menu_app_name)).setText(R.string.lbl_biblioteca);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // The title is hidden because the layout's own TextView shows the library heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

    }

    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Works because the adapter holds this same list, so positions line up with indices.
            menu = listMenu.get(position);
            itemClicked();
        }
    }

    public void itemClicked() {

        // Routing goes by label rather than position, so reordering the two entries keeps each
        // one's address.
        if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_biblioteca_acervus))) {
            try {
                Intent intent = new Intent(this, SiteActivity.class);
                intent.putExtra("extra_url", URL_BIBLIOTECA_CONSULTA_ACERVO);
                startActivity(intent);
            } catch (Exception e) {
                // A failed launch is only printed; the user gets no feedback.
                System.out.println(e);
            }
        } else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_biblioteca_servicos))) {
            try {
                Intent intent = new Intent(this, SiteActivity.class);
                intent.putExtra("extra_url", URL_BIBLIOTECA_OUTROS_SERVICOS);
                startActivity(intent);
            } catch (Exception e) {
                System.out.println(e);
            }
        } else {
            MenuBibliotecaActivity.showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP closes the activities above an existing MenuPrincipalActivity in this
            // task, this one included, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    /*
        On Configuration Changed
    */

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    void showDialog(int style, int theme) {
        EvdalinDialogFragment
                .newInstance(style, theme)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Cancels the previous toast first so repeated taps show only the newest message, centered on
     * screen.
     */
    public static void showToast(Context context, int messageid, int duration) {
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(context, messageid, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
