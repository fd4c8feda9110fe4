/*
 * Signs a user in to the Cecom appointment lookup and opens the results screen. onCreate restores
 * the saved username and the save-user checkbox from the default shared preferences, and registers
 * the field validators. A tap on the enter button validates the fields, checks connectivity,
 * normalises the username and hashes the password, then asks CecomManager for the appointment list
 * while a non-cancelable progress dialog is shown. The asynchronous callback either stores the
 * credentials and preferences and hands the ViewCecom result to ConsultaCecomActivity, finishing
 * this screen, or shows the error in a toast. Every toast goes through one static Toast, so a new
 * message replaces the one on screen.
 */
package br.evdalin.ccuec.unicampservicos.activity.cecom;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinApplication;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.domain.ViewCecom;
import br.evdalin.ccuec.unicampservicos.manager.CecomManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

public class LoginUsuarioCecomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * String resource id sent to InfoActivity as the extra_tipo_info extra when the info menu item
     * is chosen.
     */
    private static final int TIPO_INFO = R.string.lbl_info_cecom;
    private AwesomeValidation mAwesomeValidation;
    private ProgressDialog progressDialog;
    private CecomManager cecomManager;
    private ViewCecom viewCecom;
    /**
     * Shared by both showToast overloads and by every instance, so the last toast shown can be
     * cancelled before the next one appears.
     */
    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cecom_login);

        findViewById(R.id.buttonEntrar).setOnClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Becomes true only after a successful login writes evdalin_cecom_inicializado, and stays
        // false until then.
        Boolean primeiraExecucao = prefs.getBoolean("evdalin_cecom_inicializado",false);
        Boolean requestSave = prefs.getBoolean("evdalin_cecom_save_user",false);

        // The username is restored only when the last successful login had the checkbox ticked;
        // otherwise the callback removes the stored name.
        if (requestSave) {
            String savedUser = prefs.getString("evdalin_cecom_user", null);
            TextView my_EditText_TextView =
                    findViewById(R.id.edt_cecom_username);
            if (savedUser != null) {
                my_EditText_TextView.setText(savedUser);
            }
            ((CheckBox)findViewById(R.id.main_cb_salvar_usuario)).setChecked(true);
        }

        //se nunca abriu o cecom, seta o salvausuario como true
        if (!primeiraExecucao) {
            ((CheckBox)findViewById(R.id.main_cb_salvar_usuario)).setChecked(true);
        }

        // setSupportActionBar must run first so that getSupportActionBar returns this toolbar; the
        // title is hidden and the home icon shown.
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern accepts any text with at least one non-whitespace character, so a blank or
        // all-space username shows err_username.
        mAwesomeValidation.addValidation(this, R.id.edt_cecom_username, "(?m)^\\s*\\S+[\\s\\S]*$",
                R.string.err_username);
        // The password needs at least 8 characters and must not be only whitespace: "abc" fails on
        // length, and eight spaces fail the lookahead.
        mAwesomeValidation.addValidation(this, R.id.edt_cecom_senha, "^(?!\\s*$).{8,}$",
                R.string.err_validacao_senha_tamanho);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonEntrar) {
            // validate() returns false if either rule fails, so nothing is sent until both fields
            // pass.
            if (mAwesomeValidation.validate()) {
                try {
                    EditText username = findViewById(R.id.edt_cecom_username);
                    EditText password = findViewById(R.id.edt_cecom_senha);

                    // Checked before any other work, so an offline tap only shows a toast and
                    // never opens the progress dialog.
                    if (!Utils.isConnected(getApplicationContext())) {
                        LoginUsuarioCecomActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados);
                    } else {
                        // Lower-cased so the same account typed in a different case sends the same
                        // login.
                        String usernameString = username.getText().toString().toLowerCase();

                        // Only a name shorter than 6 characters that
                        // Utils.mtValidaStringNoFormatoNumerico accepts goes through
                        // Utils.mtColocaZerosEsquerda with width 6; a name of 6 or more characters
                        // is never changed here.
                        if ((usernameString.length() < 6) && (Utils.mtValidaStringNoFormatoNumerico(usernameString))) {
                            usernameString = Utils.mtColocaZerosEsquerda(usernameString, 6);
                        }

                        Utils utils = new Utils();
                        // One-element arrays act as out parameters. mtCriptografarSenhaSHA512
                        // writes into slot 0, and the hash in senhaCriptografadaArray[0] is what
                        // is sent and, on success, stored. The arrays are effectively final, so
                        // the callback can read them.
                        String[] senhaCriptografadaArray = new String[1];
                        String[] senhaSaltArray = new String[1];
                        utils.mtCriptografarSenhaSHA512(password.getText().toString(), senhaCriptografadaArray, senhaSaltArray);

                        // Set before the request, so the application holds the normalised username
                        // even if the login fails; the password is stored only on success.
                        EvdalinApplication.getInstance().setUsername(usernameString);

                        progressDialog = new ProgressDialog(this);
                        cecomManager = new CecomManager();
                        // Runs after getListaConsultaAgendamento answers. Both methods first
                        // dismiss the progress dialog so the screen is usable again.
                        CecomManager.ConsultaAgendamentoCecomCallback callback = new CecomManager.ConsultaAgendamentoCecomCallback() {

                            @Override
                            public void onSuccess(ViewCecom viewCecomResp) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // A response counts as a login only when getErro() is null; any
                                // non-null message is shown in a long toast instead.
                                if (viewCecomResp.getErro() == null) {
                                    EvdalinApplication.getInstance().setPassword(senhaCriptografadaArray[0]);
                                    viewCecom = viewCecomResp;
                                    // Reads the field again instead of using usernameString, so
                                    // the saved name is the typed text lower-cased, without the
                                    // width-6 step applied above.
                                    viewCecom.setUsernameWeb(((EditText) findViewById(R.id.edt_cecom_username))
                                            .getText().toString().toLowerCase());
                                    CheckBox cb = findViewById(R.id.main_cb_salvar_usuario);

                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                    SharedPreferences.Editor edit = preferences.edit();

                                    // Records that a login has succeeded, so later visits no
                                    // longer force the save-user checkbox on.
                                    edit.putBoolean("evdalin_cecom_inicializado", true);

                                    if (cb.isChecked()) {
                                        edit.putBoolean("evdalin_cecom_save_user", true);
                                        edit.putString("evdalin_cecom_user", viewCecom.getUsernameWeb());
                                    } else {
                                        edit.putBoolean("evdalin_cecom_save_user", false);
                                        edit.remove("evdalin_cecom_user");
                                    }
                                    // commit() writes synchronously, so the preferences are stored
                                    // before this activity finishes.
                                    edit.commit();

                                    Intent i;
                                    i = new Intent(getApplicationContext(), ConsultaCecomActivity.class);

                                    Bundle b;
                                    b = new Bundle();
                                    // The whole ViewCecom goes as a Serializable extra under the
                                    // key extra_consulta_cecom.
                                    b.putSerializable("extra_consulta_cecom", viewCecom);
                                    i.putExtras(b);
                                    startActivity(i);
                                    // finish() removes the login screen, so Back from the results
                                    // does not return here.
                                    finish();
                                } else {
                                    String msgErro = viewCecomResp.getErro();
                                    LoginUsuarioCecomActivity.showToast(getApplicationContext(), "" + msgErro, Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onResponseFailure(String mensagem)  {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Request failures show the message from CecomManager after a
                                // fixed prefix, with long duration.
                                LoginUsuarioCecomActivity.showToast(getApplicationContext(), "Não foi possível completar a requisição: " + mensagem, Toast.LENGTH_LONG);
                            }
                        };
                        progressDialog.setMessage(getString(R.string.lbl_carregando_dados));
                        progressDialog.setCancelable(false);
                        // Shown just before the request starts and not cancelable, so it stays
                        // until a callback dismisses it.
                        progressDialog.show();
                        cecomManager.getListaConsultaAgendamento(usernameString, senhaCriptografadaArray[0], callback);
                    }
                } catch (Exception ex) {
                    // Any exception while building or starting the request is printed and reported
                    // with the generic err_erro_servico toast.
                    ex.printStackTrace();
                    LoginUsuarioCecomActivity.showToast(getApplicationContext(), R.string.err_erro_servico);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, so the item counts as handled even when it is passed to the
        // superclass.
        if (item.getItemId() == R.id.info) {
            Intent i = new Intent(this, InfoActivity.class);
            i.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(i);
        } else if (item.getItemId() == R.id.home) {
            Intent i = new Intent(this, MenuPrincipalActivity.class);
            // If the main menu is already in the task, CLEAR_TOP closes the screens above it, this
            // one included.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0,0);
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
     * Shows the dialog fragment with the given style and theme under the tag "dialog"; the star
     * item passes 0 for both.
     */
    void showDialog(int style, int theme) {
        EvdalinDialogFragment dialogFragment = EvdalinDialogFragment.newInstance(style, theme);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void showToast(Context context, int resId) {
        // Cancelling the previous toast makes rapid messages replace each other instead of
        // queueing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Same as the resource overload, but takes literal text and a duration chosen by the caller,
     * such as Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
