/*
 * Shows the card balance entries of a ViewSaldo that arrives in the launching Intent. onCreate
 * reads the object from the "extra_consulta_saldo" extra and binds its Saldo list to a
 * RecyclerView through ConsultaSaldoSmartcardRVAdapter. It then puts the web username into the
 * header label and sets up the toolbar. The options menu opens the info screen, returns to the
 * main menu or shows the dialog fragment. LoginUsuarioActivity builds this Intent after a
 * successful balance query.
 */
package br.evdalin.ccuec.unicampservicos.activity.saldo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import br.evdalin.ccuec.unicampservicos.adapter.ConsultaSaldoSmartcardRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Saldo;
import br.evdalin.ccuec.unicampservicos.domain.ViewSaldo;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultaSaldoActivity extends AppCompatActivity {

    private ViewSaldo vSaldo;
    private static final int TIPO_INFO = R.string.lbl_info_dados;
    private ConsultaSaldoSmartcardRVAdapter mRecyclerViewAdapter;
    private List<Saldo> listSaldo;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_consulta_saldo_smartcard);

        Intent it = getIntent();
        // Precondition: the launching Intent must carry this extra, because vSaldo is dereferenced
        // on the next statement without a null check.
        vSaldo = (ViewSaldo) it.getSerializableExtra("extra_consulta_saldo");

        listSaldo = vSaldo.getListaSaldo();

        // A missing list is replaced by an empty one, so the adapter always gets a non-null list
        // and the screen shows no rows.
        if (listSaldo == null) {
            listSaldo = new ArrayList<>();
        }

        mRecyclerViewAdapter = new ConsultaSaldoSmartcardRVAdapter(this, listSaldo, R.layout.row_consulta_saldo_smartcard);

        recyclerView = (RecyclerView) findViewById(R.id.rv_consulta_saldo_smartcard);
        // Tells the RecyclerView that changes to its items will not change its own size, so it can
        // skip remeasuring itself when the data changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);

        mRecyclerViewAdapter.notifyDataSetChanged();

        // lbl_saldo is a format string that receives the username. LoginUsuarioActivity sets that
        // username in lower case from the login field, so "AB1234" appears as "ab1234".
        String lblSaldo = getString(R.string.lbl_saldo, vSaldo.getUsernameWeb());
        TextView txtSaldo = (TextView) findViewById(R.id.txt_saldo);
        txtSaldo.setText(lblSaldo);


        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called. The
        // title is hidden, so only the toolbar layout's own views show.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    void showDialog(int style, int theme) {

        EvdalinDialogFragment dialog = EvdalinDialogFragment.newInstance(style, theme);
        dialog.show(getSupportFragmentManager(), "dialog");

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

    
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, including the fallback to super, ends by returning true, so any menu event
        // counts as handled. The info screen receives lbl_info_dados as the kind of information to
        // display.
        if (item.getItemId() == R.id.info) {
            Intent i = new Intent(ConsultaSaldoActivity.this, InfoActivity.class);
            i.putExtra("extra_tipo_info", R.string.lbl_info_dados);
            startActivity(i);
        }
        else if (item.getItemId() == R.id.home) {
            Intent i = new Intent(ConsultaSaldoActivity.this, MenuPrincipalActivity.class);
            // With CLEAR_TOP, if the main menu is already in the task, the activities above it
            // (this one included) are closed rather than a new copy being stacked on top.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        else if (item.getItemId() == R.id.star) {
            showDialog(0,0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }
}
