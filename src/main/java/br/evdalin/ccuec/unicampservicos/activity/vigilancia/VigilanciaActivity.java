/*
 * Shows the screen from layout activity_vigilancia, and onCreate only inflates it and installs the
 * toolbar as the action bar. The toolbar menu opens the info screen with a string resource id as
 * an extra, returns to the main menu with the activities above it cleared, or shows the shared
 * dialog fragment. Any other menu item is passed to the base class. showToast keeps the last toast
 * in a static field and cancels it before showing the next.
 */
package br.evdalin.ccuec.unicampservicos.activity.vigilancia;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;

public class VigilanciaActivity extends AppCompatActivity {

    /** Eh o tipo de informacao a ser apresentado ao acionar o menu "informacao". **/
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Static, so every showToast call in this class can find and cancel the previous toast.
     */
    private static Toast toast = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vigilancia);

        // Barra de menus.
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Must run before getSupportActionBar below, which returns the bar installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including the ones passed to super.
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", R.string.lbl_info_aplicacao);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP finishes the activities above an existing main menu instance, this one
            // included.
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

    void showDialog(int style, int theme) {
        // Style and theme go unchanged to EvdalinDialogFragment.newInstance, and the fragment
        // manager shows the dialog under the tag "dialog".
        EvdalinDialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Mostra uma mensagem.
     * @param context
     * @param idRecursoTexto
     * @param duration
     */
    public static void showToast(final Context context, final int idRecursoTexto, final int duration) {
        // Null only before the first toast, so the cancel is skipped on the first call.
        if (toast != null) {
            // Fecha a mensagem exibida anteriormente, se houver alguma pendente...
            toast.cancel();
        }

        toast = Toast.makeText(context, idRecursoTexto, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
