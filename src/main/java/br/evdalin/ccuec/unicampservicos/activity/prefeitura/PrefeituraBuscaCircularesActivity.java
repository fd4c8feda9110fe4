package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.adapter.PrefeituraBuscaCircularesRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraBuscaCircularesTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraBuscaCirculares;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrefeituraBuscaCircularesActivity extends AppCompatActivity {

    /**
     * String resource id passed to InfoActivity as the extra "extra_tipo_info" when the info menu
     * item is chosen.
     */
    private static final int TIPO_INFO = R.string.lbl_info_prefeitura_busca_circulares;
    /**
     * Static, so shared across instances. It holds the last toast shown, which the next showToast
     * cancels.
     */
    private static Toast toast;
    private PrefeituraManager prefeituraManager;
    private ProgressDialog dialogPrefeituraBuscaCirculares;
    private ViewPrefeituraBuscaCirculares vPrefeituraBuscaCirculares;
    /**
     * Every record from the last successful response. Both the circular spinner listener and the
     * button filter read from it.
     */
    private List<PrefeituraBuscaCircularesTO> listPrefeituraBuscaCirculares;
    /**
     * Created once and reused. It is cleared and refilled on each search and emptied whenever the
     * circular changes.
     */
    private List<PrefeituraBuscaCircularesTO> listPrefeituraBuscaCircularesFiltered;
    /**
     * Distinct circular names, sorted; backs spinnerCircular.
     */
    private List<String> listCircular;
    private List<String> listPontos;
    private Button btnEnviar;
    private RecyclerView recyclerView;
    private PrefeituraBuscaCircularesRVAdapter mRecyclerViewAdapter;
    private Spinner spinnerCircular;
    private Spinner spinnerPonto;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefeitura_busca_circulares);

        spinnerCircular = (Spinner) findViewById(R.id.spn_prefeitura_busca_celulares_circular);
        spinnerPonto = (Spinner) findViewById(R.id.spn_prefeitura_busca_celulares_circular_ponto);

        listCircular = new ArrayList<String>();
        listPontos = new ArrayList<String>();


        listPrefeituraBuscaCircularesFiltered = new ArrayList<>();
        // The adapter starts on an empty list, so no rows appear until a search fills the filtered
        // list.
        mRecyclerViewAdapter = new PrefeituraBuscaCircularesRVAdapter(getApplicationContext(), new ArrayList<PrefeituraBuscaCircularesTO>(), R.layout.row_prefeitura_busca_circulares);
        recyclerView = (RecyclerView) findViewById(R.id.rv_prefeitura_busca_celulares);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mRecyclerViewAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter.notifyDataSetChanged();

        dialogPrefeituraBuscaCirculares = new ProgressDialog(this);

        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            finish();
        } else {

            prefeituraManager = new PrefeituraManager();

            PrefeituraManager.PrefeituraBuscaCircularesCallback callback = new PrefeituraManager.PrefeituraBuscaCircularesCallback() {
                @Override
                public void onSuccess(ViewPrefeituraBuscaCirculares viewPrefeituraBuscaCirculares) {
                    if (dialogPrefeituraBuscaCirculares.isShowing()) {
                        dialogPrefeituraBuscaCirculares.dismiss();
                    }
                    // A non-null error string means the request failed, even though onSuccess was
                    // called; the screen then shows a toast and closes.
                    if (viewPrefeituraBuscaCirculares.getErro() == null) {
                        vPrefeituraBuscaCirculares = viewPrefeituraBuscaCirculares;

                        listPrefeituraBuscaCirculares = vPrefeituraBuscaCirculares.getListaPrefeituraBuscaCirculares();

                        // A missing list is treated as empty, so the loop below and the later
                        // filters run over no records instead of a null.
                        if (listPrefeituraBuscaCirculares == null){
                            listPrefeituraBuscaCirculares = new ArrayList<>();
                        }

                        // Keeps the first occurrence of each circular name. For records with
                        // circulars "B", "A", "B", the list becomes ["B", "A"], and sorting then
                        // makes it ["A", "B"].
                        for (PrefeituraBuscaCircularesTO prefeituraBuscaCircularesTO : listPrefeituraBuscaCirculares) {
                            if (!listCircular.contains(prefeituraBuscaCircularesTO.getCircular())) {
                                listCircular.add(prefeituraBuscaCircularesTO.getCircular());
                            }
                        }

                        Collections.sort(listCircular);
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, listCircular);
                        spinnerCircular.setAdapter(dataAdapter);

                        // The search button is shown only when there is at least one circular to
                        // choose.
                        if (listCircular.size() > 0){
                            btnEnviar.setVisibility(View.VISIBLE);
                        }else{
                            btnEnviar.setVisibility(View.GONE);
                        }

                    } else {
                        String erro;
                        erro = viewPrefeituraBuscaCirculares.getErro();
                        showToast(getApplicationContext(), "Requisição não completada: " + erro, Toast.LENGTH_LONG);
                        finish();
                    }
                }

                @Override
                public void onResponseFailure(String errMessage) {
                    if (dialogPrefeituraBuscaCirculares.isShowing()) {
                        dialogPrefeituraBuscaCirculares.dismiss();
                    }
                    String erro;
                    erro = String.valueOf(errMessage);
                    showToast(getApplicationContext(), "Erro na requisição: " + erro, Toast.LENGTH_LONG);
                    finish();
                }
            };

            // Cancels a toast left from an earlier screen before the loading dialog appears.
            if (toast != null) {
                toast.cancel();
            }

            dialogPrefeituraBuscaCirculares.setMessage(getString(R.string.lbl_carregando_dados));
            dialogPrefeituraBuscaCirculares.setCancelable(false);
            dialogPrefeituraBuscaCirculares.show();

            prefeituraManager.getPrefeituraBuscaCirculares(callback);
        }

        TextView txtTitulo = (TextView) findViewById(R.id.txt_tit_prefeitura_busca_celulares);

        txtTitulo.setText(getString(R.string.lbl_menu_prefeitura_busca_circulares));

		/* Setando a toolbar */
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        btnEnviar = (Button) findViewById(R.id.btn_prefeitura_buscar_celulares_enviar);

        btnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String circularSelecionada = (String) spinnerCircular.getSelectedItem();
                String pontoSelecionado = (String) spinnerPonto.getSelectedItem();

                boolean opcaoTodosSelecionada = false;
                if (pontoSelecionado.equalsIgnoreCase("Todos")) {
                    opcaoTodosSelecionada = true;
                }

                listPrefeituraBuscaCircularesFiltered.clear();

                for (PrefeituraBuscaCircularesTO prefeituraBuscaCircularesTO : listPrefeituraBuscaCirculares) {
                    if (prefeituraBuscaCircularesTO.getCircular().equals(circularSelecionada) &&
                            (opcaoTodosSelecionada ||
                                    (!opcaoTodosSelecionada && prefeituraBuscaCircularesTO.getReferencia().equals(pontoSelecionado)))) {
                        listPrefeituraBuscaCircularesFiltered.add(prefeituraBuscaCircularesTO);
                        System.out.println(prefeituraBuscaCircularesTO.toString());
                    }
                }

                mRecyclerViewAdapter.atualizaRecyclerView(listPrefeituraBuscaCircularesFiltered);

                mRecyclerViewAdapter.notifyDataSetChanged();

            }
        });

        spinnerCircular.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Rebuilds the stop list from scratch on each circular change, so stops from the
                // previous circular do not remain.
                listPontos.clear();
                String circularSelecionada = (String) spinnerCircular.getSelectedItem();
                for (PrefeituraBuscaCircularesTO prefeituraBuscaCircularesTO : listPrefeituraBuscaCirculares) {
                    if (prefeituraBuscaCircularesTO.getCircular().equals(circularSelecionada)) {
                        if (!listPontos.contains(prefeituraBuscaCircularesTO.getReferencia())) {
                            listPontos.add(prefeituraBuscaCircularesTO.getReferencia());
                        }
                    }
                }
                Collections.sort(listPontos);

                listPontos.add(0, "Todos");
                // Creating adapter for spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, listPontos);

                spinnerPonto.setAdapter(dataAdapter);

                // Clears the results of the previous choice, so the list never shows records from
                // a circular that is no longer selected.
                listPrefeituraBuscaCircularesFiltered.clear();

                mRecyclerViewAdapter.atualizaRecyclerView(listPrefeituraBuscaCircularesFiltered);

                mRecyclerViewAdapter.notifyDataSetChanged();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

    }

    /**
     * Shows EvdalinDialogFragment under the fragment tag "dialog", passing style and theme through
     * to its factory method.
     */
    void showDialog(int style, int theme) {
        EvdalinDialogFragment erroDialog = EvdalinDialogFragment.newInstance(style, theme);
        erroDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Info opens InfoActivity with TIPO_INFO. Home starts MenuPrincipalActivity with
     * FLAG_ACTIVITY_CLEAR_TOP. Star opens the dialog with style and theme 0. Any other item goes
     * to the superclass, yet true is returned in every case.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Cancels any previous toast, then shows the new one centred on screen. The String overload
     * below does the same with literal text.
     */
    public static void showToast(Context context, int resourceStringInt, int toastLength) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, resourceStringInt, toastLength);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String string, int toastLength) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, string, toastLength);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void atualizaSpinners(){

    }

}
