/*
 * Lists the school news from the ViewCotilNoticias passed in the intent in a RecyclerView with
 * margins, and shows a no-records message when the list is empty. The toolbar menu opens the info
 * text, returns to the main menu or shows the app dialog.
 */
package br.evdalin.ccuec.unicampservicos.activity.cotil;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.adapter.CotilNoticiasRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.CotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.ViewCotilNoticias;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the school news of the ViewCotilNoticias sent under "extra_cotil_noticias".
 */
public class CotilNoticiasActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotil_noticias);

        List<CotilNoticias> lista = ((ViewCotilNoticias) getIntent().getSerializableExtra("extra_cotil_noticias")).getListaCotilNoticias();
        // A null list becomes empty so the adapter and the emptiness check below both have a list
        // to work on.
        if (lista == null) {
            lista = new ArrayList<>();
        }

        RecyclerView recyclerView = findViewById(R.id.rv_cotil_noticias);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One row per news item, laid out by row_cotil_noticias.
        recyclerView.setAdapter(new CotilNoticiasRVAdapter(this, lista, R.layout.row_cotil_noticias));

        // Visible only when there is no news, for example when the view held a null list;
        // otherwise removed from the layout.
        findViewById(R.id.txt_cotil_noticias_tit_nenhum_registro).setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            // The info screen shows the HTML of lbl_info_aplicacao, passed as a resource id.
            startActivity(new Intent(this, InfoActivity.class).putExtra("extra_tipo_info", R.string.lbl_info_aplicacao));
        } else if (item.getItemId() == R.id.home) {
            // CLEAR_TOP returns to the existing main menu and closes the screens above it instead
            // of stacking a new one.
            startActivity(new Intent(this, MenuPrincipalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (item.getItemId() == R.id.star) {
            EvdalinDialogFragment.newInstance(0, 0).show(getSupportFragmentManager(), "dialog");
        } else {
            super.onOptionsItemSelected(item);
        }
        // Returns true for every item, including those passed to the superclass.
        return true;
    }
}
