/*
 * Shows a one-item grid menu for the residence shuttle timetable and, when the item is tapped with
 * a data connection, asks the system to open a remote PDF through an app chooser. The grid's click
 * listener stores the tapped entry in the menu field and then calls itemClicked, which reads that
 * field, so the store must come first. The toolbar's options menu opens the info screen, returns
 * to the main menu, or shows a dialog fragment. Every message goes through one static Toast, so a
 * new message cancels the one still showing.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuCircularMoradiaActivity extends AppCompatActivity {

	/**
	 * String resource id passed to InfoActivity under the key "extra_tipo_info" to choose which
	 * text it shows.
	 */
	private final static int TIPO_INFO = R.string.lbl_info_aplicacao;
	
	private static final String ARQUIVO_HORARIO_MORADIA = "https://www.prefeitura.evdalin.br/documentos/HORARIO%20MORADIA";
	
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;	
    private List<Menu> listMenu;
    /**
     * Holds the last tapped entry, written by OnItemClickListener just before itemClicked runs; it
     * is null until the first tap, so calling itemClicked earlier throws NullPointerException.
     */
    private Menu menu;
    /**
     * Static, so it is shared by every showToast call and outlives a single activity instance;
     * keeping it is what lets the next message cancel the previous one.
     */
    private static Toast toast;
		  	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_menu_principal);

    	//eh carregado em ordem
	    listMenu = new ArrayList<Menu>();
	    // The label string is also the key itemClicked compares against, and the true flag is read
	    // back through isAtivo(); both must match for the tap to open the PDF.
	    listMenu.add(new Menu(getString(R.string.lbl_moradia_horarios), R.drawable.wall_clock, true));
	    // The adapter is handed this same list, so a click position from the grid indexes listMenu
	    // directly.
	    mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

        recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
    	recyclerView.setHasFixedSize(true);
	    
    	// Three columns per row; the single entry fills the first cell of the first row.
    	final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
    	recyclerView.setLayoutManager(layoutManager);

    	RecyclerView.ItemDecoration itemDecoration = new MarginDecoration(this);
    	recyclerView.addItemDecoration(itemDecoration);
    	
    	recyclerView.setItemAnimator(new DefaultItemAnimator());
    	
	    recyclerView.setAdapter(mRecyclerViewAdapter);
	    mRecyclerViewAdapter.notifyDataSetChanged();

    	// Converts raw touches on the grid into item clicks with an adapter position, delivered to
    	// OnItemClickListener.
    	recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));
    	
    	TextView txtMenuAppName = (TextView) findViewById(R.id.txt_menu_app_name);
    	txtMenuAppName.setText(R.string.lbl_circular_moradia);
    	// Centers the title vertically and aligns it to the left edge.
    	txtMenuAppName.setGravity(Gravity.CENTER | Gravity.LEFT);
    	// Draws the icon to the left of the title at its own intrinsic size.
    	txtMenuAppName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.prefeitura_48x48), null, null, null);
        
    	Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
    	setSupportActionBar(myToolbar);
    	// The toolbar's own title is hidden because the TextView above shows the screen name.
    	getSupportActionBar().setDisplayShowTitleEnabled(false);
    	getSupportActionBar().setDisplayShowHomeEnabled(true); 
    	getSupportActionBar().setDisplayShowCustomEnabled(false);    	
	}
	
	/**
	 * An inner (non-static) class so it can write the activity's menu field before calling
	 * itemClicked.
	 */
	private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
		@Override
		public void onItemClick(View view, int position) {
			menu = listMenu.get(position);
			itemClicked();
		}
	}	

	public void itemClicked() {

		// Both the active flag and an exact match on the localized label are required; any other
		// entry gets the "not implemented" toast.
		if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_moradia_horarios))) {

            // Without a connection it shows the toast and returns before any intent is built.
            if (!Utils.isConnected(getApplicationContext())) {
            	showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            	return;
            }
            
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);     
            Uri data = Uri.parse(ARQUIVO_HORARIO_MORADIA);
            // Setting the PDF MIME type with the URI limits the chooser to apps that declare they
            // view PDFs.
            sendIntent.setDataAndType(data, "application/pdf");
            // Wrapping in a chooser makes the system ask which app to use each time, with the
            // given title.
            Intent intent = Intent.createChooser(sendIntent, "Hor\u00e1rio Moradia");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

		} else {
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
	    	Intent intent = new Intent(MenuCircularMoradiaActivity.this, InfoActivity.class);
	    	intent.putExtra("extra_tipo_info", TIPO_INFO);
	    	startActivity(intent);
	    }
	    else if (item.getItemId() == R.id.home) {
	    	Intent intent = new Intent(MenuCircularMoradiaActivity.this, MenuPrincipalActivity.class);
	    	// CLEAR_TOP removes every activity above an existing main-menu instance, this one
	    	// included, instead of stacking a new copy on top.
	    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);    
	    }
	    else if (item.getItemId() == R.id.star){
	    	// Style 0 and theme 0 are passed straight to EvdalinDialogFragment.newInstance.
	    	showDialog(0, 0);
	    }
	    else {
	    	super.onOptionsItemSelected(item);
	    }
	    // Returns true for every item, including ones passed to super, whose own result is
	    // ignored.
	    return true;
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }	
    
    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        // Shown under the tag "dialog"; each tap adds a new fragment with that tag.
        newFragment.show(getSupportFragmentManager(), "dialog");    	
    }

    /**
     * Static so it can be called without an instance; it cancels the previous toast, builds one
     * from the resource id, and centers it on screen.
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
	/**
	 * Both buttons call the same okListener, which has to tell them apart by the button argument
	 * it receives.
	 */
	private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
	    new AlertDialog.Builder(MenuCircularMoradiaActivity.this)
            .setMessage(message)
	        .setPositiveButton("Aceitar", okListener)
	        .setNegativeButton("Recusar", okListener)
	        .create()
	        .show();
	}	    	
	
}
