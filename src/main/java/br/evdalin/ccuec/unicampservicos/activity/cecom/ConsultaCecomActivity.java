/*
 * Shows a patient's appointments from the ViewCecom passed in the intent. Its dental and medical
 * lists are merged into one list, which feeds a RecyclerView, and a no-appointment message appears
 * when nothing is left to show. The toolbar menu opens the appointment info, returns to the main
 * menu or shows the app dialog.
 */
package br.evdalin.ccuec.unicampservicos.activity.cecom;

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
import br.evdalin.ccuec.unicampservicos.adapter.ConsultaCecomRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Cecom;
import br.evdalin.ccuec.unicampservicos.domain.ViewCecom;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the appointments of the ViewCecom sent under "extra_consulta_cecom": the dental ones,
 * then the medical ones.
 */
public class ConsultaCecomActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cecom_consulta_agendamento);

        ViewCecom viewCecom = (ViewCecom) getIntent().getSerializableExtra("extra_consulta_cecom");
        // Dental rows come first and a null list is skipped, so 2 dental entries and a null
        // medical list give 2 rows.
        List<Cecom> lista = new ArrayList<>();
        if (viewCecom.getListaOdonto() != null) {
            lista.addAll(viewCecom.getListaOdonto());
        }
        if (viewCecom.getListaClinicaMedica() != null) {
            lista.addAll(viewCecom.getListaClinicaMedica());
        }

        RecyclerView recyclerView = findViewById(R.id.rv_cecom_consulta_agendamento);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One row per Cecom in the merged order, laid out by row_cecom_consulta_agendamento.
        recyclerView.setAdapter(new ConsultaCecomRVAdapter(this, lista, R.layout.row_cecom_consulta_agendamento));

        // The message shows only when both lists were null or empty; otherwise it is removed from
        // the layout.
        findViewById(R.id.txt_cecom_nenhuma_consulta).setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);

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
            // InfoActivity shows the HTML of lbl_info_cecom, passed as a resource id.
            startActivity(new Intent(this, InfoActivity.class).putExtra("extra_tipo_info", R.string.lbl_info_cecom));
        } else if (item.getItemId() == R.id.home) {
            // CLEAR_TOP returns to the existing main menu and closes the screens above it instead
            // of stacking a new one.
            startActivity(new Intent(this, MenuPrincipalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (item.getItemId() == R.id.star) {
            EvdalinDialogFragment.newInstance(0, 0).show(getSupportFragmentManager(), "dialog");
        } else {
            super.onOptionsItemSelected(item);
        }
        // Every item, handled here or not, is reported as consumed.
        return true;
    }
}
