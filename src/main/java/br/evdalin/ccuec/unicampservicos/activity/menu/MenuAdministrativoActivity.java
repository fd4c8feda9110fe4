/*
 * Shows a three-column grid of administrative menu entries and sends each tap to the matching
 * screen. onCreate builds the entry list and wires a RecyclerView whose touch listener stores the
 * tapped entry in the menu field, then calls itemClicked, which compares its label with the same
 * string resources used to build it. Two entries open form screens directly. The third runs
 * PatcCemeqTask, which fetches data off the main thread behind a modal progress dialog and then
 * opens a detail screen or shows a centered toast. A single static Toast is shared, so each new
 * message cancels the one before it.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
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
import br.evdalin.ccuec.unicampservicos.activity.cemeq.PatcCemeqActivity;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.dga.DgaFormSeguroAcidentesPessoaisAPP;
import br.evdalin.ccuec.unicampservicos.activity.dga.DgaFormSeguroAcidentesPessoaisD;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.domain.ViewPatcCemeq;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuAdministrativoActivity extends AppCompatActivity {

    /**
     * Entries in grid order; positions reported by the click listener index straight into this
     * list, so it must stay the list the adapter was built from.
     */
    private List<Menu> listMenu;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;
    /**
     * Entry tapped most recently; OnItemClickListener sets it just before itemClicked reads it.
     */
    private Menu menu;
    private RecyclerView recyclerView;

    /**
     * Raw result of the last PatcCemeqTask run: a ViewPatcCemeq, some other non-null object shown
     * as text, or null.
     */
    private Object patcCemeq;

    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Shared by showToast and PatcCemeqTask so a new message replaces the one still on screen
     * instead of queuing behind it.
     */
    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        this.listMenu = new ArrayList<Menu>();
        // Labels come from string resources and itemClicked matches against the same resources, so
        // the match survives a change of text; all three entries are built active.
        this.listMenu.add(new Menu(getString(R.string.lbl_menu_administrativo_solicitacao_viagem_app), R.drawable.ic_insurance, true));
        this.listMenu.add(new Menu(getString(R.string.lbl_menu_administrativo_solicitacao_viagem_docentes_nao_docentes), R.drawable.ic_insurance, true));
        this.listMenu.add(new Menu(getString(R.string.lbl_menu_administrativo_cemeq_situacao_registros_precos), R.drawable.registro_preco, true));

        this.mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, this.listMenu, R.layout.activity_menu_principal_row);

        this.recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
        this.recyclerView.setHasFixedSize(true);
        // Three columns, so the three entries fill one row.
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

        ((TextView) findViewById(R.id.txt_menu_app_name)).setText(R.string.lbl_tit_administrativo);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar set on the previous line; its title is hidden
        // because the layout's own TextView shows the screen name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

    }

    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Valid only because the adapter was built from listMenu itself, so adapter positions
            // and list indices agree.
            menu = listMenu.get(position);
            itemClicked();
        }
    }

    public void itemClicked() {

        // Routing goes by label, not position, so reordering listMenu keeps each entry's target;
        // an inactive entry or a label matching none of the three falls through to the
        // not-implemented toast.
        if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_administrativo_solicitacao_viagem_app))) {
            try {
                startActivity(new Intent(this, DgaFormSeguroAcidentesPessoaisAPP.class));
            } catch (Exception e) {
                // A failed launch is only printed; the user sees no message.
                System.out.println(e);
            }
        } else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_administrativo_solicitacao_viagem_docentes_nao_docentes))) {
            try {
                startActivity(new Intent(this, DgaFormSeguroAcidentesPessoaisD.class));
            } catch (Exception e) {
                System.out.println(e);
            }
        } else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_administrativo_cemeq_situacao_registros_precos))) {
            try {
                // A new task is created on every tap because an AsyncTask instance can be executed
                // only once.
                new PatcCemeqTask().execute();
            } catch (Exception e) {
                System.out.println(e);
            }
        } else {
            MenuAdministrativoActivity.showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones handed to the superclass.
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
            // task, this one included, instead of stacking a new copy on top.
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
     * Cancels any toast still showing before making a centered one, so rapid taps leave only the
     * latest message visible.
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

    /**
     * Busca a situação dos registros de preços com o CEMEQ.
     */
    private class PatcCemeqTask extends AsyncTask<String, Void, Object> {
        /**
         * Built with the activity rather than the application context, since a dialog needs an
         * activity window to attach to.
         */
        private final ProgressDialog dialog = new ProgressDialog(MenuAdministrativoActivity.this);

        @Override
        protected void onPreExecute() {
            if (toast != null) toast.cancel();
            this.dialog.setMessage(getString(R.string.lbl_carregando_dados));
            // Not cancelable, so the user can't dismiss it before onPostExecute runs.
            this.dialog.setCancelable(false);
            this.dialog.show();
        }

        @Override
        protected Object doInBackground(String... args) {
            // Runs off the main thread; the Object return lets the repository hand back either a
            // ViewPatcCemeq or another object, which onPostExecute tells apart.
            return EvdalinServicosRepository.mtObtemPatcCemeq();
        }

        @Override
        protected void onPostExecute(final Object result) {
            // onPostExecute runs on the main thread, so the dialog can be dismissed and a new
            // screen started from here.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            patcCemeq = result;

            // A ViewPatcCemeq opens PatcCemeqActivity with it as the extra_patccemeq extra; any
            // other non-null object is shown through its toString; null shows the service-error
            // message.
            if (patcCemeq instanceof ViewPatcCemeq) {
                Intent intent = new Intent(getApplicationContext(), PatcCemeqActivity.class);
                intent.putExtra("extra_patccemeq", (ViewPatcCemeq) patcCemeq);
                startActivity(intent);
            } else {
                if (patcCemeq != null) {
                    if (toast != null) toast.cancel();
                    // Same cancel-and-replace steps as showToast, written out here because the
                    // message is a String, not a resource id.
                    toast = Toast.makeText(getApplicationContext(), patcCemeq.toString(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    MenuAdministrativoActivity.showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
                }
            }
        }

        @Override
        protected void onCancelled() {
        }
    }

}
