/*
 * Shows a one-item grid menu whose entry opens SiteActivity on a fixed address passed as an extra.
 * A tap stores the entry in the menu field and then calls itemClicked, which chooses the action by
 * comparing the entry's label with localized strings. A second branch checks connectivity and
 * opens LoginUsuarioActivity for an entry labeled with the balance-query string. The toolbar
 * options lead to the info screen, the main menu, or a dialog fragment, and messages share one
 * static Toast so each replaces the last.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.comum.SiteActivity;
import br.evdalin.ccuec.unicampservicos.activity.saldo.LoginUsuarioActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuDACActivity extends AppCompatActivity {

	/**
	 * String resource id passed to InfoActivity under "extra_tipo_info".
	 */
	private final static int TIPO_INFO = R.string.lbl_info_aplicacao;
	/**
	 * Address handed to SiteActivity under the key "extra_url".
	 */
	private static final String URL_DAC_NOTAS = "https://sistemas.dac.evdalin.br/siga/mobile";
	
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;	
    private List<Menu> listMenu;
    /**
     * Written by OnItemClickListener right before itemClicked reads it; null until the first tap.
     */
    private Menu menu;
    /**
     * Static and shared across calls, which is what lets showToast cancel the message still
     * showing.
     */
    private static Toast toast;
		  	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_menu_principal);

	    PreferenceManager.getDefaultSharedPreferences(this);
	    
    	//eh carregado em ordem
	    listMenu = new ArrayList<Menu>();
	    // The label is the exact string itemClicked matches on; the true flag is stored but not
	    // read in this class.
	    listMenu.add(new Menu(getString(R.string.lbl_menu_dac_edac), R.drawable.edac, true));
	    mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

        recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
    	recyclerView.setHasFixedSize(true);
	    
    	// Three columns; the single entry takes the first cell.
    	final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
    	recyclerView.setLayoutManager(layoutManager);

    	RecyclerView.ItemDecoration itemDecoration = new MarginDecoration(this);
    	recyclerView.addItemDecoration(itemDecoration);
    	
    	recyclerView.setItemAnimator(new DefaultItemAnimator());
    	
	    recyclerView.setAdapter(mRecyclerViewAdapter);
	    mRecyclerViewAdapter.notifyDataSetChanged();

    	// Turns touches into item clicks with a position that indexes listMenu, which the adapter
    	// shares.
    	recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));
    	
    	TextView txtMenuAppName = (TextView) findViewById(R.id.txt_menu_app_name);
    	txtMenuAppName.setText(R.string.lbl_menu_dac);
        
    	Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
    	setSupportActionBar(myToolbar);
    	getSupportActionBar().setDisplayShowTitleEnabled(false);
    	getSupportActionBar().setDisplayShowHomeEnabled(true); 
    	getSupportActionBar().setDisplayShowCustomEnabled(false);
    	
	}
	
	private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
		@Override
		public void onItemClick(View view, int position) {
			// The field must be set before itemClicked, which has no argument and reads it.
			menu = listMenu.get(position);
			itemClicked();
		}
	}	

	public void itemClicked() {

		// Matches on label alone; unlike the balance branch, no connectivity check is made before
		// opening the site screen.
		if (menu.getLabel().equals(getString(R.string.lbl_menu_dac_edac))) {

			try {
	        	Intent intent = new Intent(MenuDACActivity.this, SiteActivity.class);
                intent.putExtra("extra_url", URL_DAC_NOTAS);
	        	startActivity(intent);
			} catch (Exception e) {
				// Any failure to start the screen, such as ActivityNotFoundException, is only
				// printed as a stack trace.
				e.printStackTrace();
			}

		} else if (menu.getLabel().equals(getString(R.string.lbl_menu_consulta_saldo))) {

            // Offline, the toast is shown and the login screen is not started.
            if (!Utils.isConnected(getApplicationContext())) {
            	showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            	return;
            }
            
        	Intent intent = new Intent(MenuDACActivity.this, LoginUsuarioActivity.class);
        	startActivity(intent);
			
		} else {
        	// Any label matching neither string gets the "not implemented" toast.
        	showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
		}
	}		
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;	    
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    if (item.getItemId() == R.id.info) {
	    	Intent intent = new Intent(MenuDACActivity.this, InfoActivity.class);
	    	intent.putExtra("extra_tipo_info", TIPO_INFO);
	    	startActivity(intent);
	    }
	    else if (item.getItemId() == R.id.home) {
	    	Intent intent = new Intent(MenuDACActivity.this, MenuPrincipalActivity.class);
	    	// CLEAR_TOP removes every activity above an existing main-menu instance, this one
	    	// included, rather than stacking a new copy.
	    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);    
	    }
	    else if (item.getItemId() == R.id.star){
	    	showDialog(0, 0);
	    }
	    else {
	    	super.onOptionsItemSelected(item);
	    }
	    // Returns true for every item, including ones passed to super, whose result is ignored.
	    return true;
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }	
    
    void showDialog(int style, int theme) {
        // Style 0 and theme 0 go to EvdalinDialogFragment.newInstance; each call adds a new
        // fragment tagged "dialog".
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");    	
    }

    /**
     * Cancels the previous toast, builds one from the resource id, and centers it on screen.
     */
    public static void showToast(Context context, final int id, final int duration) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, id, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();    	
    }	

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
	
}
