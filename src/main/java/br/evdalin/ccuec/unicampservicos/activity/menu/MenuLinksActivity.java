/*
 * Shows three entries in one grid row, each opening a fixed web address in SiteActivity. onCreate
 * fills the entry list, gives it to the adapter and attaches a touch listener that stores the
 * tapped entry in menu and calls itemClicked. itemClicked chooses the address by comparing the
 * entry's label with the string resources the list was built from. Unlike the indicators menu, it
 * checks neither connectivity nor the active flag. The toolbar menu leads to the info screen, back
 * to the main menu, or to a dialog.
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

/**
 * Menu de links
 * */
public class MenuLinksActivity  extends AppCompatActivity {
    /**
     * Display-ordered entries. The click listener reads it by adapter position, so it must match
     * the adapter's list exactly.
     */
    private List<Menu> listMenu;
    /**
     * Tapped entry. It is written by the click listener immediately before itemClicked, which
     * depends on it being set.
     */
    private Menu menu;
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;
    /**
     * One static toast per class, shared by all instances, so a newer message can cancel the older
     * one.
     */
    private static Toast toast = null;
    /**
     * Passed as an int extra so InfoActivity knows which resource text to display.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    private static final String URL_PORTAL_EVDALIN= "https://www.evdalin.br";
    private static final String URL_PORTAL_CCUEC= "https://www.ccuec.evdalin.br";
    private static final String URL_PORTAL_FCA_FAQ= "https://www2.fca.evdalin.br/portal/pt-br/graduacao/grad-faq.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        listMenu = new ArrayList<>();
        // These resource labels are what itemClicked compares against, so an id changed here must
        // also change there.
        listMenu.add(new Menu(getString(R.string.lbl_acesso_portal_evdalin), R.drawable.evdalin, true));
        listMenu.add(new Menu(getString(R.string.lbl_acesso_servicos_ccuec), R.drawable.ccuec, true));
        listMenu.add(new Menu(getString(R.string.lbl_acesso_faq_fca), R.drawable.ic_fca_faq, true));

        mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);
        recyclerView = findViewById(R.id.rv_menu_principal);
        // The view's size is independent of its content, which lets RecyclerView avoid a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Three columns place all three entries in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        // Configura a ação de click para cada elemento do menu
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new MenuLinksActivity.OnItemClickListener()));

        // Configura o título da activity
        TextView header_text = findViewById(R.id.txt_menu_app_name);
        header_text.setText(R.string.lbl_acesso_links);

        // Configura a toolbar
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // The toolbar was installed on the previous line, so the action bar exists. Its title is
        // hidden because the header TextView carries the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Non-static so it can assign the enclosing activity's menu field.
     */
    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            menu = listMenu.get(position);
            itemClicked();
        }
    }

    /**
     * Método para verificar qual elemento do menu foi clicado
     */
    public void itemClicked() {
        // Dispatch is by label text rather than position, so reordering the list needs no change
        // here.
        if (menu.getLabel().equals(getString(R.string.lbl_acesso_portal_evdalin))) {
            // An exception while starting SiteActivity is only printed to the log, and the user
            // stays on this menu with no message.
            try {
                Intent intent = new Intent(this, SiteActivity.class);
                intent.putExtra("extra_url", URL_PORTAL_EVDALIN);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_acesso_servicos_ccuec))) {
            try {
                Intent intent = new Intent(this, SiteActivity.class);
                intent.putExtra("extra_url", URL_PORTAL_CCUEC);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (menu.getLabel().equals((getString(R.string.lbl_acesso_faq_fca)))) {
            try {
                Intent intent = new Intent(this, SiteActivity.class);
                intent.putExtra("extra_url", URL_PORTAL_FCA_FAQ);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // Reached only when a label matches none of the three resources.
            showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    /** CICLO DE VIDA DA INTERFACE DO USUÁRIO **/

    /**
     * Cria o menu placeholder do ActionBar
     *
     * @param menu Menu ao qual é adicionado o item
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Returning true displays the inflated options menu.
        this.getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Método que determina a ação de click para cada item do menu
     *
     * @param item Objeto MenuItem
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // Finishes the activities above an existing MenuPrincipalActivity, this one included,
            // rather than stacking a duplicate.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0, 0);
        } else {
            // The superclass result is ignored, so every item, including unrecognized ones, is
            // reported as handled.
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only for configuration changes the activity is declared to handle. Other changes
        // recreate the activity, and onCreate runs again.
        super.onConfigurationChanged(newConfig);
    }

    void showDialog(int style, int theme) {
        EvdalinDialogFragment boasVindas = EvdalinDialogFragment.newInstance(style, theme);
        // Shown under the tag "dialog" so the fragment manager can find and restore it.
        boasVindas.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Método responsável exibir a mensagem de Toast
     *
     * @param context Contexto da activity
     * @param textRID Id da mensagem
     * @param length  Tamanho da mensagem: short (default) ou long
     */
    public static void showToast(Context context, int textRID, int length) {
        // Eliminate existing toasts
        if (toast != null) {
            // Cancels the visible toast so taps in quick succession do not queue messages.
            toast.cancel();
        }

        toast = Toast.makeText(context, textRID, length);

        // Placed at the screen center with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
