/*
 * A click on the search button checks the network and the input, then runs BuscaRamaisTask with
 * the typed text. The task shows a blocking progress dialog and calls the repository on a worker
 * thread. Back on the UI thread, it either opens the result screen or shows a toast. The
 * repository result is typed as Object: a ViewRamais means success, any other non-null value is
 * shown as a message through its toString, and null gives the generic service error. Every toast
 * from this class goes through one static field, so each new toast cancels the previous one.
 */
package br.evdalin.ccuec.unicampservicos.activity.ramais;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.domain.ViewRamais;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;

/**
 * Search screen. It sends the typed text to EvdalinServicosRepository in the background and opens
 * ConsultaRamaisActivity with the result.
 */
public class BuscaRamaisActivity extends AppCompatActivity implements View.OnClickListener
{
    private static final int TIPO_INFO = R.string.lbl_info_app_ramais;

	/**
	 * Static so the task and both showToast overloads share it; only the most recent toast stays
	 * visible.
	 */
	private static Toast toast;
    /**
     * Holds the last task result, typed Object because the repository returns either a ViewRamais
     * or some other value to report.
     */
    private Object consultaRamais;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busca_ramais);
        findViewById(R.id.busca_ramais_btn_buscar).setOnClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayShowCustomEnabled(false);
    }
    private class BuscaRamaisTask extends AsyncTask<String, Void, Object> 
    {
        /**
         * Built with the activity as its context, since a dialog needs a context that has a window
         * and the application context has none.
         */
        private final ProgressDialog dialog = new ProgressDialog(BuscaRamaisActivity.this);

        @Override
        protected void onPreExecute() 
        {
     	   
            // Clears any toast left over from an earlier search so it does not cover the progress
            // dialog.
            if (toast != null)
            {
                toast.cancel();
            }

            dialog.setMessage(getString(R.string.lbl_carregando_dados));
            // Not cancelable, so the back key cannot close it; it stays up until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Object doInBackground(final String... args) 
        {
            // onClick always passes exactly one string, the typed text, so args[0] is that text.
            return EvdalinServicosRepository.mtObtemConsultaRamais(args[0]);
        }

        @Override
        protected void onPostExecute(final Object result) 
        {
     	   
            if (dialog.isShowing()) 
            {
                dialog.dismiss();
            }
            BuscaRamaisActivity.this.consultaRamais = result;

            // Three outcomes: a ViewRamais opens ConsultaRamaisActivity, which reads it back with
            // getSerializableExtra under the same "extra_ramais" key; any other non-null value has
            // its toString shown as a short centered toast; null shows err_erro_servico.
            if (BuscaRamaisActivity.this.consultaRamais instanceof ViewRamais)
            {
                Intent i = new Intent(getApplicationContext(), ConsultaRamaisActivity.class);
                i.putExtra("extra_ramais", (ViewRamais)consultaRamais);
                startActivity(i);
            }
            else {
                if (BuscaRamaisActivity.this.consultaRamais != null)
                {
                    if (toast != null)
                    {
                        toast.cancel();
                    }

                    toast = Toast.makeText(getApplicationContext(),BuscaRamaisActivity.this.consultaRamais.toString(),Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                else {
                    showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
                }
            }
        }

        @Override
        protected void onCancelled() 
        {
     	   
        }
    }
    public void onClick(View view) 
    {
       	if (view.getId() == R.id.busca_ramais_btn_buscar)
        {
            //Faz a busca
        	try 
        	{
        		EditText mEditText = (EditText)findViewById(R.id.busca_ramais_edt_busca);
        		//Verifica se está ativo algum tipo de conexão de rede
        		if (!Utils.isConnected(getApplicationContext()))
        		{
        			showToast(getApplicationContext(), R.string.err_sem_conexao_dados);
        		}
        		else
		        {
        			//Verifica se está preenchido
        			if (mEditText.getText() == null || mEditText.getText().toString().equals(""))
       			    {
       			    	mEditText.setError(getString(R.string.lbl_consulta_de_ramais_err_nao_preenchido));
       			    }
       			    else 
       			    {
        				String textoPesquisado = mEditText.getText().toString();
        				
        				BuscaRamaisTask buscaRamais = new BuscaRamaisTask();
           				// Runs asynchronously: onClick returns at once, and the result arrives
           				// later in onPostExecute.
           				buscaRamais.execute(textoPesquisado);      				
       			    }
       			}
	   		} 
	   		catch (Exception e) 
           	{
	   			e.printStackTrace();
	   			// Any exception thrown while reading the field or starting the task is reported
	   			// with the same generic service error.
	   			showToast(getApplicationContext(), R.string.err_erro_servico);
			}
        }
    }
	@Override
    protected void onSaveInstanceState(Bundle outState) 
    {
    	super.onSaveInstanceState(outState);
    }
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    	MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);           
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Every branch ends by returning true, so the item counts as handled even when it falls
        // through to super.
        if(item.getItemId()==R.id.info) 
        {
        	Intent i = new Intent(this, InfoActivity.class);
       	 	i.putExtra("extra_tipo_info", R.string.lbl_info_app_ramais);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.home) 
        {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // With CLEAR_TOP, if the main menu is already in the task, the activities above it,
            // this one included, are closed instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else     if (item.getItemId() == R.id.star)
        {
            showDialog(0, 0);
        }
        else
        {
        	super.onOptionsItemSelected(item);
        }
        return true;
    }
    public void onConfigurationChanged(Configuration configuracao) 
    {
    	super.onConfigurationChanged(configuracao);
    }
    void showDialog(int style, int theme)
    {
         DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
         newFragment.show(getSupportFragmentManager(), "dialog");
    }
    /**
     * Short-duration form of the three-argument overload below; both cancel the previous toast and
     * center the new one.
     */
    public static void showToast(Context contexto, final int message)
    {
     	if (toast != null)
    	{
     		toast.cancel();
    	}
    	toast = Toast.makeText(contexto, message, Toast.LENGTH_SHORT);
    	toast.setGravity(Gravity.CENTER,0,0);
    	toast.show();
    }
    public static void showToast(Context contexto, final int message, final int duration)
    {
     	if (toast != null)
    	{
     		toast.cancel();
    	}
    	toast = Toast.makeText(contexto, message, duration);
    	toast.setGravity(Gravity.CENTER,0,0);
    	toast.show();
    }
    @Override
	protected void onResume() 
    {
		super.onResume();
	}
}
