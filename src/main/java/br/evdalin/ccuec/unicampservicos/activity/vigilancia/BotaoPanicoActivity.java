/*
 * Shows a screen with one button that hands the user over to another app, named by the package in
 * PACOTE_BOTAO_PANICO. onCreate inflates the layout, registers this activity as the button's click
 * listener and installs the toolbar. onClick then calls Utils.startNewActivity and, if that call
 * throws, shows a short error toast. The toolbar menu and the static single-toast helper work the
 * same way as in the other screens.
 */
package br.evdalin.ccuec.unicampservicos.activity.vigilancia;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.util.Utils;

public class BotaoPanicoActivity extends AppCompatActivity implements View.OnClickListener {

    /** Eh o tipo de informacao a ser apresentado ao acionar o menu "informacao". **/
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Package name passed to Utils.startNewActivity when the button is tapped.
     */
    private static final String PACOTE_BOTAO_PANICO = "br.evdalin.ccuec.botaopanico";

    /**
     * Holds the last toast shown. It is static so that a new showToast call can cancel one still
     * visible.
     */
    private static Toast toast = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_botao_panico);

        final View btnEnviarPedidoSocorro = findViewById(R.id.btn_enviar_botao_panico);

        // The activity itself implements View.OnClickListener, so taps on the button arrive at
        // onClick below.
        btnEnviarPedidoSocorro.setOnClickListener(this);

        // Barra de menus.
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Must come before the getSupportActionBar calls, which need the toolbar to be the action
        // bar already.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    public void onClick(View v) {
        // onClick is a shared listener, so it checks the id. Clicks from any other view routed
        // here are ignored.
        if (v.getId() == R.id.btn_enviar_botao_panico) {
            // Vai para a pagina inicial do Botao do Panico:
            try {
                Utils.startNewActivity(getApplicationContext(), PACOTE_BOTAO_PANICO);
            } catch(Exception e) {
                // Any exception from the launch is printed and shown as a short toast with
                // R.string.err_erro_servico, and the screen stays open.
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, even the ones delegated to the base
        // class.
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", R.string.lbl_info_aplicacao);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP finishes the activities above an existing main menu, so Back does not
            // return here.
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
        // The first call finds toast null and skips the cancel.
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
