/*
 * Shows a three-column grid with two password entries, change and forgotten, and for either one
 * asks a yes/no question before opening an external password page. onCreate builds listMenu and a
 * touch listener whose OnItemClickListener stores the tapped entry in menu and then calls
 * itemClicked. itemClicked dispatches by comparing the label with string resources.
 * showMessageSimNao builds the alert and gives one listener to both buttons; that listener
 * switches on the button code. Messages go through a single static toast that is cancelled before
 * each new one.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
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

public class MenuSiSeActivity extends AppCompatActivity {

	/**
	 * A string resource id passed as the extra_tipo_info value to InfoActivity.
	 */
	private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

	private List<Menu> listMenu;
	private MenuPrincipalRVAdapter mRecyclerViewAdapter;
	private RecyclerView recyclerView;
	/**
	 * Static and shared with the static showToast, so a new message cancels the one still on
	 * screen.
	 */
	private static Toast toast;

	/**
	 * Assigned by OnItemClickListener right before itemClicked reads it.
	 */
	private Menu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_principal);

		// Grid order follows list order, and these labels are the keys itemClicked compares
		// against.
		listMenu = new ArrayList<>();
		listMenu.add(new Menu(getString(R.string.lbl_menu_sise_trocar_senha), R.drawable.change_password, true));
		listMenu.add(new Menu(getString(R.string.lbl_menu_sise_esqueci_senha), R.drawable.forgot_password_think, true));

		mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

		recyclerView = findViewById(R.id.rv_menu_principal);
		recyclerView.setHasFixedSize(true);
		GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
		recyclerView.setLayoutManager(mLayoutManager);

		recyclerView.addItemDecoration(new MarginDecoration(this));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mRecyclerViewAdapter);
		mRecyclerViewAdapter.notifyDataSetChanged();

		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));

		TextView menuAppName = findViewById(R.id.txt_menu_app_name);
		menuAppName.setText(R.string.lbl_sise);
		menuAppName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

		Toolbar myChildToolbar = findViewById(R.id.my_toolbar);
		setSupportActionBar(myChildToolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
	}

	/**
	 * Records the tapped entry from listMenu by position, then calls itemClicked, which relies on
	 * menu being set.
	 */
	private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
		@Override
		public void onItemClick(View view, int position) {
			menu = listMenu.get(position);
			MenuSiSeActivity.this.itemClicked();
		}
	}

	/**
	 * The change-password branch needs isAtivo and the matching label. The forgotten-password
	 * branch tests only the label. Anything else gets the not-implemented toast. Both branches
	 * show the yes/no prompt: the positive button calls Utils.openURL with the application context
	 * and then dismisses, and the negative button only dismisses. The catch covers errors while
	 * building or showing the dialog, not later clicks.
	 */
	public void itemClicked() {
		if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_menu_sise_trocar_senha))) {
			try {
				showMessageSimNao(getString(R.string.lbl_funcionalidade_prompt), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case AlertDialog.BUTTON_POSITIVE:
							Utils.openURL(getApplicationContext(), "https://www1.sistemas.evdalin.br/TrocarSenha/trocarsenha.do");
							dialog.dismiss();
							break;
						case AlertDialog.BUTTON_NEUTRAL:
							dialog.dismiss();
							break;
						case AlertDialog.BUTTON_NEGATIVE:
							dialog.dismiss();
							break;
						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
				showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
			}
		} else if (menu.getLabel().equals(getString(R.string.lbl_menu_sise_esqueci_senha))) {
			try {
				showMessageSimNao(getString(R.string.lbl_funcionalidade_prompt), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case AlertDialog.BUTTON_POSITIVE:
							Utils.openURL(getApplicationContext(), "https://www1.sistemas.evdalin.br/TrocarSenha/trocarsenhaesquecimento.do");
							dialog.dismiss();
							break;

						case AlertDialog.BUTTON_NEUTRAL:
							dialog.dismiss();
							break;

						case AlertDialog.BUTTON_NEGATIVE:
							dialog.dismiss();
							break;
						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
				showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
			}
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

	/**
	 * Always returns true. home starts MenuPrincipalActivity with FLAG_ACTIVITY_CLEAR_TOP, info
	 * opens InfoActivity with TIPO_INFO, and star opens the dialog fragment.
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
	 * Shows EvdalinDialogFragment under the "dialog" tag with the given style and theme.
	 */
	void showDialog(int style, int theme) {
		EvdalinDialogFragment dialogFragment = EvdalinDialogFragment.newInstance(style, theme);
		dialogFragment.show(getSupportFragmentManager(), "dialog");
	}

	/**
	 * Cancels any earlier toast, then shows a centred one, so only the latest message stays
	 * visible.
	 */
	public static void showToast(Context context, int textId, int duration) {
		if (toast != null)
			toast.cancel();

		toast = Toast.makeText(context, textId, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Uses the activity itself as the builder context, the app name as title and the drawable as
	 * icon, themed by AlertDialogTheme. The same callback is set on "Sim" and "Não", so it tells
	 * them apart only by the which code, BUTTON_POSITIVE or BUTTON_NEGATIVE.
	 */
	private void showMessageSimNao(final String message, final DialogInterface.OnClickListener callback) {
		Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.evdalin);
		new AlertDialog.Builder(this, R.style.AlertDialogTheme).setMessage(message).setIcon(icon)
				.setTitle(R.string.app_name).setPositiveButton("Sim", callback).setNegativeButton("Não", callback)
				.create().show();
	}

}
