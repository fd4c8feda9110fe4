/*
 * Result list for an extension search. onCreate takes the ViewRamais that BuscaRamaisActivity put
 * in the intent under "extra_ramais" and binds its list of Ramal entries to a RecyclerView through
 * ConsultaRamaisRVAdapter. It also shows a no-results text when that list is empty. The toolbar
 * menu works like the search screen's menu: it opens the info screen, goes back to the main menu,
 * or shows the dialog behind the star item.
 */
package br.evdalin.ccuec.unicampservicos.activity.ramais;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.adapter.ConsultaRamaisRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Ramal;
import br.evdalin.ccuec.unicampservicos.domain.ViewRamais;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultaRamaisActivity extends AppCompatActivity
{
	private ViewRamais mViewRamais;
    private List<Ramal> listaRamais;
    private static final int TIPO_INFO = R.string.lbl_info_app_ramais;

    private RecyclerView recyclerView;
    private ConsultaRamaisRVAdapter mRecyclerViewAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulta_ramais_listagem);
        // In the shown flow, BuscaRamaisActivity starts this screen only after its task returned a
        // ViewRamais, so the extra is set.
        this.mViewRamais = (ViewRamais)getIntent().getSerializableExtra("extra_ramais"); 

        this.listaRamais = this.mViewRamais.getListaRamais();

        // A null list becomes an empty one, so the adapter and the size check below both work on
        // the same non-null list.
        if (this.listaRamais == null) {
            this.listaRamais = new ArrayList<>();
        }

        mRecyclerViewAdapter = new ConsultaRamaisRVAdapter(this, listaRamais, R.layout.row_consulta_ramais_listagem);
        recyclerView =  findViewById(R.id.rv_consulta_ramais);
        // Fixed size tells RecyclerView that its own dimensions do not depend on the adapter
        // contents.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new MarginDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        // The adapter already received the list in its constructor; this call makes RecyclerView
        // bind every row from it.
        mRecyclerViewAdapter.notifyDataSetChanged();


        // With zero entries the no-results message is shown; otherwise it is hidden, so the
        // message appears only when there is nothing to list.
        if (listaRamais.size() == 0) {
            findViewById(R.id.txt_ramais_nenhuma_consulta).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.txt_ramais_nenhuma_consulta).setVisibility(View.GONE);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);


        // Must come after setSupportActionBar, which is what makes getSupportActionBar return the
        // toolbar.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayShowCustomEnabled(false);

    }

    void showDialog(int style, int theme)
    {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
     protected void onStop() 
     {
        super.onStop();
     }
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    	MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Returns true for every item, including those passed to super, so the selection is always
        // treated as handled.
        if(item.getItemId()==R.id.info) 
        {
        	Intent i = new Intent(this, InfoActivity.class);
       	 	i.putExtra("extra_tipo_info", R.string.lbl_info_app_ramais);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.home) 
        { 
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // With CLEAR_TOP, a main menu already in the task is reused by closing the activities
            // above it, rather than a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }  
        else     if (item.getItemId() == R.id.star)
        {
            showDialog(0, 0);
        }
        else
        {
        	super.onOptionsItemSelected(item);
        }
        return true;
    }
}
