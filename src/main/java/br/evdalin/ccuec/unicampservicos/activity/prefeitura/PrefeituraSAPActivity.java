/*
 * Loads the list of SAP records from PrefeituraManager.getSAP and shows them in a searchable
 * RecyclerView. onCreate checks connectivity, shows a progress dialog and sends the request with a
 * callback. On success the callback builds the adapter and list. On any error it shows a toast and
 * finishes. Text typed into the search view goes to the adapter's filter, which exists only after
 * a successful reply. The options menu opens the info screen, returns to the main menu or shows a
 * dialog fragment, and a static toast shared by both showToast overloads keeps only one message
 * visible.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.adapter.PrefeituraSAPRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraSAP;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraSAP;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrefeituraSAPActivity extends AppCompatActivity {

    /**
     * A string resource id sent as the "extra_tipo_info" extra when the info item opens
     * InfoActivity.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    private ProgressDialog dialogSAP;
    private PrefeituraSAPRVAdapter mRecyclerViewAdapter;
    private RecyclerView recyclerView;
    private List<PrefeituraSAP> listPrefeituraSAP;
    private static Toast toast;
    private PrefeituraManager prefeituraManager;
    private ViewPrefeituraSAP vPrefeituraSAP;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefeitura_sap);

        // Created before the connectivity check, so onDestroy can always call isShowing, even when
        // the activity finishes at once because it is offline.
        dialogSAP = new ProgressDialog(this);

        // finish() does not return from onCreate. The search view and toolbar below are still set
        // up before the activity closes.
        if (!Utils.isConnected(getApplicationContext())) {
            this.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            this.finish();
        }else {

            prefeituraManager = new PrefeituraManager();

            PrefeituraManager.PrefeituraSAPCallback callback = new PrefeituraManager.PrefeituraSAPCallback() {
                @Override
                public void onSuccess(ViewPrefeituraSAP viewPrefeituraSAP) {
                    if (dialogSAP.isShowing()) {
                        dialogSAP.dismiss();
                    }
                    // The server reports failure through getErro. A non-null value shows its text
                    // in a toast and closes the activity.
                    if (viewPrefeituraSAP.getErro() == null) {
                        vPrefeituraSAP = viewPrefeituraSAP;

                        listPrefeituraSAP = vPrefeituraSAP.getListaPrefeituraSAP();
                        // A missing list becomes an empty one, so the adapter and the size check
                        // below can use it without a null check.
                        if (listPrefeituraSAP == null) {
                            listPrefeituraSAP = new ArrayList<PrefeituraSAP>();
                        }
                        mRecyclerViewAdapter = new PrefeituraSAPRVAdapter(getApplicationContext(), listPrefeituraSAP, R.layout.row_prefeitura_sap);
                        recyclerView = PrefeituraSAPActivity.this.findViewById(R.id.rv_prefeitura_sap);
                        // Allowed because item changes do not alter the RecyclerView's own size.
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());

                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.addItemDecoration(new MarginDecoration(getApplicationContext()));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());

                        recyclerView.setAdapter(mRecyclerViewAdapter);
                        mRecyclerViewAdapter.notifyDataSetChanged();
                        // With zero records the "no records" text is shown and the empty list
                        // stays; otherwise that text is hidden.
                        if (listPrefeituraSAP.size() == 0) {
                            (PrefeituraSAPActivity.this.findViewById(R.id.txt_prefeiturasap_nenhum_registro)).setVisibility(View.VISIBLE);
                        } else {
                            (PrefeituraSAPActivity.this.findViewById(R.id.txt_prefeiturasap_nenhum_registro)).setVisibility(View.GONE);
                        }
                    }else {
                        String erro = viewPrefeituraSAP.getErro();
                        showToast(getApplicationContext(), "Requisição não completada: " + erro, Toast.LENGTH_LONG);
                        finish();
                    }
                }

                @Override
                public void onResponseFailure(String error) {
                    if (dialogSAP.isShowing()) {
                        dialogSAP.dismiss();
                    }
                    // String.valueOf turns a null error into the text "null", so the toast still
                    // builds.
                    String webServiceErro = String.valueOf(error);
                    showToast(getApplicationContext(), "Erro na requisição: " + webServiceErro, Toast.LENGTH_LONG);
                    // Closes the activity after a transport failure, since there is no list to
                    // show.
                    finish();
                }
            };
            if (toast != null) {
                toast.cancel();
            }
            dialogSAP.setMessage(getString(R.string.lbl_carregando_dados));
            dialogSAP.setCancelable(false);
            dialogSAP.show();

            prefeituraManager.getSAP(callback);

        }

        ((TextView)findViewById(R.id.txt_tit_prefeitura_sap)).setText(getString(R.string.lbl_menu_sap));

        // The search configuration declared for this activity's component is attached to the
        // SearchView.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = findViewById(R.id.sv_prefeitura_sap);
        searchView.setQueryHint(getString(R.string.lbl_prefeiturasap_hint));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submitted query to the SearchView's default handling.
                // Filtering has already happened as the user typed.
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                // Filtering is delegated to the adapter on every keystroke, once the reply has
                // made it. Returning true marks the change as handled.
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });

        Toolbar myToolbar=findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Shows EvdalinDialogFragment under the tag "dialog". The star menu item calls it with style
     * and theme both 0.
     */
    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super avoids a leaked window when the activity closes during a pending
        // request.
        if (dialogSAP.isShowing()) {
            dialogSAP.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unmatched items are passed to super, but its result is ignored. This method returns true
        // for every item.
        if (item.getItemId()==R.id.info) {
            Intent myIntent = new Intent(this, InfoActivity.class);
            myIntent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(myIntent);
        }else if (item.getItemId()==R.id.home) {
            Intent myIntent = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP returns to an existing MenuPrincipalActivity in the task by closing the
            // activities above it.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }else if (item.getItemId()==R.id.star) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }
    
    /**
     * Cancels the stored toast, then shows a new centered toast and stores it. Because it is
     * static, the anonymous callbacks can call it, and both overloads replace the same field.
     */
    public static void showToast(Context context, int stringResId, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, stringResId, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String text, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
