/*
 * Shows a menu fetched from the network in a tabbed fragment. onCreate first checks connectivity.
 * Without a connection it shows a toast and finishes. Otherwise it shows a non-cancelable progress
 * dialog and asks PrefeituraManager for the menu; the callback either passes the result to
 * SlidingTabsCardapioFragment or shows the error and finishes. Toolbar and title setup run after
 * that branch in both cases. Both showToast overloads and onCreate use one static toast field, so
 * each new toast replaces the one before.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;

public class CardapioTabActivity extends AppCompatActivity {

	/**
	 * Shared by every instance of this activity. It holds the last toast shown so the next one can
	 * cancel it.
	 */
	private static Toast toast;
	private ViewPrefeituraCardapio viewPrefeituraCardapio;
	private PrefeituraManager prefeituraManager;
	private ProgressDialog dialogCardapio;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardapio_tab);

		dialogCardapio = new ProgressDialog(this);

		if (!Utils.isConnected(getApplicationContext())) {
			showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
			finish();
		} else {

			prefeituraManager = new PrefeituraManager();

			// Both callback paths close the progress dialog first, because it was made
			// non-cancelable and would otherwise stay on screen.
			PrefeituraManager.PrefeituraCardapioCallback callback = new PrefeituraManager.PrefeituraCardapioCallback() {
				@Override
				public void onSuccess(ViewPrefeituraCardapio viewPrefeituraCardapio) {
					if (dialogCardapio.isShowing()) {
						dialogCardapio.dismiss();
					}
					// A response with a non-null error string counts as a failed request, even
					// though onSuccess was called.
					if (viewPrefeituraCardapio.getErro() == null) {

						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();

						SlidingTabsCardapioFragment slidingTabsCardapioFragment = new SlidingTabsCardapioFragment();
						CardapioTabActivity.this.viewPrefeituraCardapio = viewPrefeituraCardapio;
						Bundle bundle = new Bundle();
						// The fragment reads the menu from its arguments under the key
						// "listaCardapio", so the key must match on both sides.
						bundle.putParcelable("listaCardapio", CardapioTabActivity.this.viewPrefeituraCardapio);
						slidingTabsCardapioFragment.setArguments(bundle);

						// Replace rather than add, so the container holds one menu fragment
						// instead of stacking a new one on top.
						ft.replace(R.id.sample_content_fragment, slidingTabsCardapioFragment);

						ft.commit();

					} else {
						String erro;
						erro = viewPrefeituraCardapio.getErro();
						showToast(getApplicationContext(), "Requisição não completada: " + erro, Toast.LENGTH_LONG);
						finish();
					}
				}

				@Override
				public void onResponseFailure(String errMessage) {
					if (dialogCardapio.isShowing()) {
						dialogCardapio.dismiss();
					}
					String erro;
					erro = String.valueOf(errMessage);
					showToast(getApplicationContext(), "Erro na requisição: " + erro, Toast.LENGTH_LONG);
					finish();
				}
			};

			// Cancels a toast left from an earlier screen before the loading dialog appears.
			if (toast != null) {
				toast.cancel();
			}

			dialogCardapio.setMessage(getString(R.string.lbl_carregando_dados));
			dialogCardapio.setCancelable(false);
			dialogCardapio.show();

			prefeituraManager.getCardapioCampinas(callback);
		}

		/* Setando a toolbar */
		Toolbar toolbar = findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);

		TextView txtTitulo = (TextView) findViewById(R.id.txt_cardapio_consulta);

		txtTitulo.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		txtTitulo
				.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.prefeitura_48x48), null, null, null);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Cancels any previous toast, then shows the new one centred on screen. The String overload
	 * below does the same with literal text.
	 */
	public static void showToast(Context context, int resourceStringInt, int toastLength) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, resourceStringInt, toastLength);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showToast(Context context, String string, int toastLength) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, string, toastLength);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
