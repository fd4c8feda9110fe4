/*
 * Builds a three-column grid of six news entries and routes each tap to an in-app web page, a
 * background fetch or a callback-driven request. onCreate fills listMenu and installs a touch
 * listener. Its OnItemClickListener stores the tapped entry in the menu field and then calls
 * itemClicked, which dispatches by comparing the entry's label with string resources. Site entries
 * check connectivity and then start SiteActivity with an extra_url. A Cotil label runs
 * CotilNoticiasTask, and the FCM label creates dialogManager before calling
 * recuperaNoticiasEventosFCM, which depends on it. Every message goes through one static toast
 * that is cancelled before the next is shown.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.comum.SiteActivity;
import br.evdalin.ccuec.unicampservicos.activity.cotil.CotilNoticiasActivity;
import br.evdalin.ccuec.unicampservicos.activity.fcm.FCMNoticiasEventosActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.domain.ViewCotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.ViewFCM;
import br.evdalin.ccuec.unicampservicos.manager.FCMManager;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuEvdalinActivity extends AppCompatActivity {

	/**
	 * A string resource id, not text: it is passed as the extra_tipo_info value when InfoActivity
	 * is opened from the options menu.
	 */
	private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

	private List<Menu> listMenu;
	private MenuPrincipalRVAdapter mRecyclerViewAdapter;
	private RecyclerView recyclerView;
	/**
	 * Static, so it is shared by every instance and by the static showToast helpers; keeping the
	 * last toast lets each new message cancel the previous one instead of queueing behind it.
	 */
	private static Toast toast;

	/**
	 * Set by OnItemClickListener just before itemClicked runs; itemClicked reads this field
	 * instead of taking a parameter, so it must be assigned first.
	 */
	private Menu menu;

	/**
	 * Addresses handed to SiteActivity under the extra_url key, one for each site entry matched in
	 * itemClicked.
	 */
	private static final String URL_JORNAL_EVDALIN = "https://www.evdalin.br/ju";
	private static final String URL_AGENDA_EVENTOS = "https://www.evdalin.br/evdalin/agenda";
	private static final String URL_TESES_MES = "https://www.evdalin.br/evdalin/teses/";
	private static final String URL_GUIA_CULTURAL = "https://www.guiacultural.evdalin.br/eventos";
	private static final String URL_PREFEITURA_NOTICIAS = "https://www.prefeitura.evdalin.br/categorias/noticias/";
	/**
	 * Holds the last result of CotilNoticiasTask: a ViewCotilNoticias, any other object shown as
	 * text, or null.
	 */
	Object cotilNoticias = null;

	/**
	 * Created in itemClicked right before recuperaNoticiasEventosFCM; all three callbacks call
	 * isShowing on it, so it must be non-null by the time they fire.
	 */
	private ProgressDialog dialogManager;
	private FCMManager fcmManager;
	private ViewFCM viewFCM;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_principal);

		// List order is grid order, and the tap position indexes this list directly. The label
		// text is also the dispatch key in itemClicked, which compares it with the same string
		// resources.
		listMenu = new ArrayList<>();
		listMenu.add(new Menu(getString(R.string.lbl_noticias_dos_campus_jornal_evdalin), R.drawable.jornal, true));
		listMenu.add(new Menu(getString(R.string.lbl_noticias_dos_campus_agenda_eventos), R.drawable.agenda, true));
		listMenu.add(new Menu(getString(R.string.lbl_noticias_dos_campus_teses_mes), R.drawable.teses, true));
		listMenu.add(new Menu(getString(R.string.lbl_noticias_dos_campus_guia_cultural), R.drawable.guia_cultural, true));
		listMenu.add(new Menu(getString(R.string.lbl_menu_prefeitura_noticias), R.drawable.jornal_logo_64, true));
		listMenu.add(new Menu(getString(R.string.lbl_menu_fcm_noticias_eventos), R.drawable.ic_logo_fcm, true));

		mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

		recyclerView = findViewById(R.id.rv_menu_principal);
		recyclerView.setHasFixedSize(true);
		// Three columns, so the six entries fill two rows.
		GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
		recyclerView.setLayoutManager(mLayoutManager);

		recyclerView.addItemDecoration(new MarginDecoration(this));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mRecyclerViewAdapter);
		mRecyclerViewAdapter.notifyDataSetChanged();

		// Taps reach itemClicked through RecyclerItemClickListener and the OnItemClickListener
		// below.
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));

		TextView menuAppName = findViewById(R.id.txt_menu_app_name);
		menuAppName.setText(R.string.lbl_noticias_dos_campus);

		Toolbar myChildToolbar = findViewById(R.id.my_toolbar);
		setSupportActionBar(myChildToolbar);
		// The title is hidden because txt_menu_app_name already shows the screen name inside the
		// layout.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
	}

	/**
	 * Connects grid taps to itemClicked: records the tapped entry in menu, then dispatches. The
	 * position is used as an index into listMenu without a bounds check.
	 */
	private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
		@Override
		public void onItemClick(View view, int position) {
			menu = listMenu.get(position);
			MenuEvdalinActivity.this.itemClicked();
		}
	}

	/**
	 * Tests the stored entry's label against each known string resource in turn, and the first
	 * match wins. Every branch requires isAtivo, so an inactive entry or an unknown label falls
	 * through to the not-implemented toast. For the site entries an offline device gets the
	 * no-connection toast and nothing is opened.
	 */
	public void itemClicked() {
		if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_noticias_dos_campus_jornal_evdalin))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				Intent intent = new Intent(this, SiteActivity.class);
				intent.putExtra("extra_url", URL_JORNAL_EVDALIN);
				startActivity(intent);
			}
		} else if (menu.isAtivo()
				&& menu.getLabel().equals(getString(R.string.lbl_noticias_dos_campus_agenda_eventos))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				Intent intent = new Intent(this, SiteActivity.class);
				intent.putExtra("extra_url", URL_AGENDA_EVENTOS);
				startActivity(intent);
			}
		} else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_noticias_dos_campus_teses_mes))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				Intent intent = new Intent(this, SiteActivity.class);
				intent.putExtra("extra_url", URL_TESES_MES);
				startActivity(intent);
			}
		} else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_noticias_dos_campus_guia_cultural))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				Intent intent = new Intent(this, SiteActivity.class);
				intent.putExtra("extra_url", URL_GUIA_CULTURAL);
				startActivity(intent);
			}
		} else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_prefeitura_noticias))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				Intent intent = new Intent(this, SiteActivity.class);
				intent.putExtra("extra_url", URL_PREFEITURA_NOTICIAS);
				startActivity(intent);
			}
		} else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_cotil_noticias))) {
			if (!Utils.isConnected(getApplicationContext())) {
				showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
			} else {
				// A new task is created on each tap because an AsyncTask instance can run only
				// once. An exception from execute is printed and not shown to the user.
				try {
					CotilNoticiasTask task = new CotilNoticiasTask();
					task.execute();
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		} else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_fcm_noticias_eventos))) {

			// A fresh dialog is made on each tap; recuperaNoticiasEventosFCM and its callbacks
			// show and dismiss this one.
			dialogManager = new ProgressDialog(this);
			recuperaNoticiasEventosFCM();

		} else {
			showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Fetches on a background thread behind a progress dialog that cannot be cancelled.
	 * onPostExecute runs on the UI thread and branches on the result: a ViewCotilNoticias opens
	 * CotilNoticiasActivity, any other non-null object is shown as its toString text, and null
	 * shows the generic service error.
	 */
	private class CotilNoticiasTask extends AsyncTask<String, Void, Object> {
		private final ProgressDialog dialog = new ProgressDialog(MenuEvdalinActivity.this);

		@Override
		protected void onPreExecute() {
			// Clears any pending message so it does not sit on top of the loading dialog.
			if (toast != null)
				toast.cancel();

			this.dialog.setMessage(getString(R.string.lbl_carregando_dados));
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		@Override
		protected Object doInBackground(String... params) {
			return EvdalinServicosRepository.mbObtemCotilNoticias();
		}

		@Override
		protected void onPostExecute(Object result) {
			// isShowing guards the dismiss in case the dialog is already gone.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}

			cotilNoticias = result;

			if (cotilNoticias instanceof ViewCotilNoticias) {
				Intent intent = new Intent(getApplicationContext(), CotilNoticiasActivity.class);
				// Put as a ViewCotilNoticias, so that type has to match one of Intent's putExtra
				// overloads.
				intent.putExtra("extra_cotil_noticias", (ViewCotilNoticias) cotilNoticias);
				startActivity(intent);

			} else {
				if (cotilNoticias != null) {
					if (toast != null)
						toast.cancel();
					// Built inline rather than through showToast(String), but it uses the same
					// cancel, centre and show steps.
					toast = Toast.makeText(getApplicationContext(), cotilNoticias.toString(), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
				}
			}
		}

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

	/**
	 * Always returns true, even for items passed to super. home starts MenuPrincipalActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP, so any activities above an existing instance of it are removed.
	 * star opens the dialog fragment with style and theme 0.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.info) {
			Intent intent = new Intent(this, InfoActivity.class);
			intent.putExtra("extra_tipo_info", TIPO_INFO);
			startActivity(intent);
		} else if (item.getItemId() == R.id.home) {
			Intent intent = new Intent(this, MenuPrincipalActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (item.getItemId() == R.id.star) {
			showDialog(0, 0);
		} else {
			super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Shows EvdalinDialogFragment through the support fragment manager under the tag "dialog".
	 */
	void showDialog(int style, int theme) {
		EvdalinDialogFragment dialogFragment = EvdalinDialogFragment.newInstance(style, theme);
		dialogFragment.show(getSupportFragmentManager(), "dialog");
	}

	/**
	 * Both overloads cancel the previous static toast before creating a new centred one, so rapid
	 * taps replace messages instead of stacking them.
	 */
	public static void showToast(Context context, int textId, int duration) {
		if (toast != null)
			toast.cancel();

		toast = Toast.makeText(context, textId, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showToast(Context context, String text, int duration) {
		if (toast != null)
			toast.cancel();

		toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The caller must have set dialogManager. When the device is offline this shows a long toast
	 * and finishes this activity, so the menu itself closes. Otherwise it builds the callback,
	 * shows the loading dialog and then starts the request; each callback dismisses the dialog
	 * before reporting.
	 */
	public void recuperaNoticiasEventosFCM() {
		if (!Utils.isConnected(getApplicationContext())) {
			showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
			finish();
			return;
		}

		fcmManager = new FCMManager();

		FCMManager.NoticiasEventoCallback callback = new FCMManager.NoticiasEventoCallback() {
			@Override
			public void onSuccess(ViewFCM result) {
				if (dialogManager.isShowing()) {
					dialogManager.dismiss();
				}
				// A null getErro counts as success; a non-null value is shown after the
				// "Requisição não completada: " prefix.
				if (result.getErro() == null) {
					viewFCM = result;
					if (viewFCM != null) {
						Intent intent = new Intent(getApplicationContext(), FCMNoticiasEventosActivity.class);
						intent.putExtra("extra_fcm_noticias_eventos", viewFCM);
						startActivity(intent);
					} else {
						String msg = "Dados não recuperados";
						showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
						return;
					}
				} else {
					String msg = result.getErro();
					msg = "Requisição não completada: " + msg;
					showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
				}
			}

			@Override
			public void onResponseFailure(String mensagem) {
				if (dialogManager.isShowing()) {
					dialogManager.dismiss();
				}
				// String.valueOf turns a null mensagem into the text "null" instead of throwing.
				String msg = String.valueOf(mensagem);
				msg = "Erro na requisição: " + msg;
				showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
			}

			@Override
			public void onFailure(String mensagem) {
				if (dialogManager.isShowing()) {
					dialogManager.dismiss();
				}
				// The failure detail in mensagem is not shown; the user always gets this fixed text.
				String msg = "Falha na recuperação dos dados, entre em contato.";
				showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
			}
		};

		if (toast != null)
			toast.cancel();

		// The dialog is shown before the request starts, so it is already up whenever a callback
		// arrives and dismisses it.
		dialogManager.setMessage(getString(R.string.lbl_carregando_dados));
		dialogManager.setCancelable(false);
		dialogManager.show();

		//get info for FCM News and Events
		fcmManager.getNoticiasEventos(callback);
	}
}
