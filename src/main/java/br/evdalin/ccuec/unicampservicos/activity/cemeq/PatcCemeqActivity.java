/*
 * Displays the PatcCemeq records passed in by the previous screen as a vertical RecyclerView.
 * onCreate reads a ViewPatcCemeq from the extra_patccemeq intent extra, uses an empty list when it
 * carries none, and binds the list through PatcCemeqRVAdapter with the row_patc_cemeq layout. When
 * the list is empty, a no-records message is shown instead. The toolbar menu opens the info
 * screen, returns to the main menu or shows a dialog fragment.
 */
package br.evdalin.ccuec.unicampservicos.activity.cemeq;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.adapter.PatcCemeqRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.PatcCemeq;
import br.evdalin.ccuec.unicampservicos.domain.ViewPatcCemeq;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatcCemeqActivity extends AppCompatActivity {

    /**
     * String resource id sent to InfoActivity as the extra_tipo_info extra.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    private ViewPatcCemeq vPatcCemeq;
    private RecyclerView recyclerView;
    private PatcCemeqRVAdapter mRecyclerViewAdapter;
    private List<PatcCemeq> listPatcCemeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patccemeq);

        // captura o extra e recria o objeto extraido
        vPatcCemeq = (ViewPatcCemeq) getIntent().getSerializableExtra("extra_patccemeq");

        // A null list becomes an empty one, so neither the adapter nor the size check below ever
        // sees null.
        listPatcCemeq = vPatcCemeq.getListaPatcCemeq();
        if (listPatcCemeq == null) {
            listPatcCemeq = new ArrayList<>();
        }

        // monta o recycler view com a lista retornada

        mRecyclerViewAdapter = new PatcCemeqRVAdapter(this, listPatcCemeq, R.layout.row_patc_cemeq);

        recyclerView = findViewById(R.id.rv_patccemeq);
        // Tells the RecyclerView that changes to the adapter's content do not change its own size.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        // The adapter is attached last, after the layout manager, decoration and animator are in
        // place.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        ((TextView) findViewById(R.id.txt_tit_patccemeq)).
                setText(getString(R.string.lbl_menu_administrativo_cemeq_situacao_registros_precos));

        // The no-records text is visible only for an empty list; GONE otherwise so it takes no
        // space.
        if (listPatcCemeq.size() == 0) {
            ((TextView) findViewById(R.id.txt_patccemeq_nenhum_registro)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.txt_patccemeq_nenhum_registro)).setVisibility(View.GONE);
        }

        // seta a toolbar como action bar

        Toolbar toolbar;
        toolbar = findViewById(R.id.my_toolbar);
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // on it; the title is hidden.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Shows the dialog fragment under the tag "dialog"; the star menu item calls it with style and
     * theme 0.
     */
    void showDialog(int style, int theme) {
        EvdalinDialogFragment dialogFragment = EvdalinDialogFragment.newInstance(style, theme);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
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
        // Returns true in every branch. Home uses CLEAR_TOP, so if the main menu is already in the
        // task, the screens above it are closed.
        if (item.getItemId() == R.id.info) {
            Intent i = new Intent(this, InfoActivity.class);
            i.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(i);
        } else if (item.getItemId() == R.id.home) {
            Intent i = new Intent(this, MenuPrincipalActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0,0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }
}
