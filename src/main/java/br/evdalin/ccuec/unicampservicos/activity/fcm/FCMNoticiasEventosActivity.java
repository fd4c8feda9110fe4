/*
 * Builds one list for a RecyclerView from a ViewFCM passed in the launching Intent: a section row,
 * the news items, a second section row, then the event items. The adapter renders that list, and
 * tapping a row opens that item's href through an ACTION_VIEW intent, with a toast if this fails.
 * When the list holds only the two section rows, a no-records text view is shown instead. The
 * options menu opens an info screen, returns to the main menu, or shows a dialog.
 */
package br.evdalin.ccuec.unicampservicos.activity.fcm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import br.evdalin.ccuec.unicampservicos.adapter.FCMNoticiasEventosRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.FCMNoticiasEventosTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewFCM;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FCMNoticiasEventosActivity extends AppCompatActivity {

    /**
     * Read from the "extra_fcm_noticias_eventos" extra and dereferenced in onCreate without a
     * check, so the launching Intent must carry it.
     */
    private ViewFCM viewFCMNoticiasEventos;
    private RecyclerView recyclerView;
    private FCMNoticiasEventosRVAdapter mRecyclerViewAdapter;
    private List<FCMNoticiasEventosTO> listaFCMNoticiasEventos;

    /**
     * A string resource id, not text; it is sent to InfoActivity as the "extra_tipo_info" extra
     * when the info item is chosen.
     */
    private static final int TIPO_INFO = R.string.lbl_info_fcm_noticias_evento;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcmnoticias_eventos);

        //Recupera o objeto passado via Intent a Activity
        viewFCMNoticiasEventos = getIntent().getParcelableExtra("extra_fcm_noticias_eventos");

        // Click positions index straight into this list, so section rows take positions too: with
        // 2 news and 1 event, positions 0 and 3 are section rows, 1 and 2 are news, and 4 is the
        // event.
        listaFCMNoticiasEventos = new ArrayList<>();
        // Section row ahead of the news items, built with null for its first four fields, true,
        // and the section title.
        FCMNoticiasEventosTO labelNot = new FCMNoticiasEventosTO(null, null, null, null, true, "Not\u00edcias");
        listaFCMNoticiasEventos.add(labelNot);
        listaFCMNoticiasEventos.addAll(viewFCMNoticiasEventos.getListaNoticias());

        FCMNoticiasEventosTO labelEv = new FCMNoticiasEventosTO(null, null, null, null, true, "Eventos");
        listaFCMNoticiasEventos.add(labelEv);
        listaFCMNoticiasEventos.addAll(viewFCMNoticiasEventos.getListaEventos());

        if(listaFCMNoticiasEventos == null) {
            listaFCMNoticiasEventos = new ArrayList<FCMNoticiasEventosTO>();
        }

        // The adapter gets this same list reference plus the row layout used for every item.
        mRecyclerViewAdapter = new FCMNoticiasEventosRVAdapter(FCMNoticiasEventosActivity.this, listaFCMNoticiasEventos, R.layout.row_fcm_noticias_eventos);

        //Configura o RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.rv_fcm_noticias_eventos);

        // Fixed size lets the RecyclerView skip re-measuring itself on content changes; the list
        // is not changed after this point.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        // Taps reach the inner listener with the tapped row's position, which is used as an index
        // into listaFCMNoticiasEventos.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));

        // The two label rows alone mean there are no records.
        if (listaFCMNoticiasEventos.size() == 2) {
            View textView = findViewById(R.id.tv_fcm_noticias_eventos_nenhum_registro);
            textView.setVisibility(View.VISIBLE);
        } else {
            View textView = findViewById(R.id.tv_fcm_noticias_eventos_nenhum_registro);
            textView.setVisibility(View.GONE);
        }

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    void showDialog(int style, int theme) {
        EvdalinDialogFragment.newInstance(style, theme).show(getSupportFragmentManager(), "dialog");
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            //Evita que o aplicativo retorne para as Activitys anteriores
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }
        // Returns true for every item, including the ones handed to super.
        return true;
    }

    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {


        @Override
        public void onItemClick(View view, int position) {
            // Any failure while reading the row, parsing its href or starting the viewer (such as
            // ActivityNotFoundException when no app can open the URI) ends in the toast instead of
            // crashing the screen.
            try {
                if (listaFCMNoticiasEventos != null) {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(listaFCMNoticiasEventos.get(position).getHref()));
                    startActivity(it);
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.lbl_fcm_noticias_eventos_erro_url, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
