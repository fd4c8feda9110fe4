/*
 * Shows a one-item grid menu whose entry loads news in the background and opens a news screen with
 * the result. A tap stores the entry in the menu field and calls itemClicked, which checks
 * connectivity and starts a fresh CotilNoticiasTask. The task shows a non-cancelable progress
 * dialog, fetches from EvdalinServicosRepository off the UI thread, then either starts
 * CotilNoticiasActivity with the result or shows a toast. onDestroy reaches into the running task
 * to close its dialog and cancel it, and a static Toast shared by the activity and the task keeps
 * only one message on screen at a time.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.cotil.CotilNoticiasActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.domain.ViewCotilNoticias;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuCotilActivity extends AppCompatActivity {

	private static final String URL_JORNAL_EVDALIN = "http://www.evdalin.br/ju";
	private static final String URL_TESES_MES = "http://www.evdalin.br/evdalin/teses";
	private static final String URL_PREFEITURA_NOTICIAS = "http://www.prefeitura.evdalin.br/noticias";
	private static final String URL_AGENDA_EVENTOS = "http://www.evdalin.br/evdalin/eventos/todos";
	private static final String URL_GUIA_CULTURAL = "http://www.guiacultural.evdalin.br/agenda";
	/**
	 * String resource id passed to InfoActivity under "extra_tipo_info".
	 */
	private final static int TIPO_INFO = R.string.lbl_info_aplicacao;
	
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;	
    private List<Menu> listMenu;
    /**
     * Set by OnItemClickListener just before itemClicked reads it; null before the first tap.
     */
    private Menu menu;
    /**
     * Static and shared with CotilNoticiasTask, so whichever code shows a message first cancels
     * the one still on screen.
     */
    private static Toast toast;
    
    /**
     * Last task result as received: a ViewCotilNoticias on success, some other object whose text
     * is shown as a toast, or null for the generic service error.
     */
    Object cotilNoticias;
    /**
     * Only the most recent task is kept; a new tap replaces the reference, and onDestroy acts only
     * on the task held here.
     */
    private CotilNoticiasTask cotilNoticiasTask;
		  	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_menu_principal);

	    
	    //eh carregado em ordem
	    listMenu = new ArrayList<Menu>();
	    // This label is the exact string itemClicked compares against, so the two must stay the
	    // same resource.
	    listMenu.add(new Menu(getString(R.string.lbl_menu_cotil_noticias), R.drawable.jornal, true));
	    mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

        recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
    	recyclerView.setHasFixedSize(true);
	    
    	final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
    	recyclerView.setLayoutManager(layoutManager);

    	RecyclerView.ItemDecoration itemDecoration = new MarginDecoration(this);
    	recyclerView.addItemDecoration(itemDecoration);
    	
    	recyclerView.setItemAnimator(new DefaultItemAnimator());
    	
	    recyclerView.setAdapter(mRecyclerViewAdapter);
	    mRecyclerViewAdapter.notifyDataSetChanged();

    	// Turns grid touches into item clicks with an adapter position, which indexes listMenu
    	// because the adapter shares that list.
    	recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));
    	
    	TextView txtMenuAppName = (TextView) findViewById(R.id.txt_menu_app_name);
    	txtMenuAppName.setText(R.string.lbl_cotil_titulo);
        
    	Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
    	setSupportActionBar(myToolbar);
    	getSupportActionBar().setDisplayShowTitleEnabled(false);
    	getSupportActionBar().setDisplayShowHomeEnabled(true); 
    	getSupportActionBar().setDisplayShowCustomEnabled(false);    	
	}
	
	private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
		@Override
		public void onItemClick(View view, int position) {
			menu = listMenu.get(position);
			itemClicked();
		}
	}	

	public void itemClicked() {

		// Requires the active flag and an exact label match; any other entry gets the "not
		// implemented" toast.
		if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_cotil_noticias))) {
			
            // Without a connection the task is never created, so no dialog appears.
            if (!Utils.isConnected(getApplicationContext())) {
            	showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            	return;
            }
			
			try {
				// A new task per tap is needed because an AsyncTask instance can be executed only
				// once; a second execute on the same instance throws IllegalStateException.
				cotilNoticiasTask = new CotilNoticiasTask();
				cotilNoticiasTask.execute();
			} catch (Exception erro) {
				// Errors from starting the task are only printed to standard output; the user sees
				// nothing.
				System.out.println(erro);
			}			
			
		} else {
        	showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
		}
	}		
	
	/**
	 * String parameters are accepted but not read, no progress values are published, and the
	 * result is left as Object so onPostExecute can branch on its runtime type.
	 */
	private class CotilNoticiasTask extends AsyncTask<String, Void, Object> {

		/**
		 * Bound to the activity, so it must be dismissed before the activity goes away; onDestroy
		 * accesses this field directly for that reason.
		 */
		private final ProgressDialog dialog = new ProgressDialog(MenuCotilActivity.this);	
		
		@Override
		/**
		 * Inicializa progress bar e mostra.
		 * Configura para nao ser cancelado.
		 */		
		protected void onPreExecute() {
			// Clears any message still showing so it does not sit over the progress dialog.
			if (toast != null) toast.cancel();
			dialog.setMessage(getString(R.string.lbl_carregando_dados));
			// Back cannot dismiss the dialog. It stays until onPostExecute, or onDestroy, closes it.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		/**
		 * Processa requisicao.
		 */		
		protected Object doInBackground(String... params) {
			// Runs on a background thread; the repository's return value is passed unchanged to
			// onPostExecute, and its type alone decides the outcome there.
			return EvdalinServicosRepository.mbObtemCotilNoticias();
		}

		@Override
		/**
		 * Para a progress bar.
		 * Chama activity que mostrara as noticias.
		 */	
		protected void onPostExecute(Object result) {
			// The guard matters because onDestroy may already have dismissed the dialog.
			if (dialog.isShowing()) 
				dialog.dismiss();
			
			cotilNoticias = result;
			
			// The cast selects the putExtra overload for the object's type, so the news screen
			// receives it under "extra_cotil_noticias".
			if (cotilNoticias instanceof ViewCotilNoticias) {
				Intent intent = new Intent(getApplicationContext(), CotilNoticiasActivity.class);
                intent.putExtra("extra_cotil_noticias", (ViewCotilNoticias) cotilNoticias);
            	startActivity(intent);            	
			} else {
				// A non-null result of another type is shown by its toString text, so showToast,
				// which takes a resource id, cannot be used here.
				if (cotilNoticias != null) {
					if (toast != null) toast.cancel();
					toast = Toast.makeText(getApplicationContext(), cotilNoticias.toString(), Toast.LENGTH_SHORT);
		        	toast.setGravity(Gravity.CENTER, 0, 0);
		        	toast.show();
	        	} else
	        		showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
			}
		    
		}

		/**
		 * Left empty. onDestroy dismisses the dialog before it cancels the task.
		 */
		@Override
		protected void onCancelled() {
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
	    	Intent intent = new Intent(MenuCotilActivity.this, InfoActivity.class);
	    	intent.putExtra("extra_tipo_info", TIPO_INFO);
	    	startActivity(intent);
	    }
	    else if (item.getItemId() == R.id.home) {
	    	Intent intent = new Intent(MenuCotilActivity.this, MenuPrincipalActivity.class);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);    
	    }
	    else if (item.getItemId() == R.id.star){
	    	showDialog(0, 0);
	    }
	    else {
	    	// The result of super is ignored; 383 reports every item as handled.
	    	super.onOptionsItemSelected(item);
	    }
	    return true;
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }	
    
    void showDialog(int style, int theme) {
        // Style 0 and theme 0 go straight to EvdalinDialogFragment.newInstance; each call adds a
        // new fragment tagged "dialog".
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");    	
    }

    /**
     * Static: cancels the previous toast, builds a new one from the resource id, and centers it.
     */
    public static void showToast(Context context, final int id, final int duration) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, id, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();    	
    }	

	@Override
	protected void onDestroy() {
		// A task still loading loses its screen: its dialog closes and no news screen follows.
		if (cotilNoticiasTask != null && cotilNoticiasTask.dialog.isShowing()) {
			cotilNoticiasTask.dialog.dismiss();
			// Passing true lets the framework interrupt the thread running doInBackground; after
			// cancel, onCancelled runs in place of onPostExecute. The isShowing check limits this
			// to a task between onPreExecute and onPostExecute.
			cotilNoticiasTask.cancel(true);
		}
	    super.onDestroy();
	}
	
}
