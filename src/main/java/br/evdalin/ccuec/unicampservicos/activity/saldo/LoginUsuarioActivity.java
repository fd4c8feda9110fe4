/*
 * Collects a username and password, checks them locally and asks CartaoManager for the card
 * balance. On success it stores the login in EvdalinApplication, updates the remember-user
 * preferences, opens ConsultaSaldoActivity with the result and finishes itself. onCreate restores
 * the saved username and checkbox state from the default SharedPreferences. onClick validates the
 * input and starts the request under a non-cancelable progress dialog, and the
 * ConsultaSaldoCartaoCallback closes that dialog and handles the reply. Messages to the user go
 * through the static showToast helpers, which share one Toast field.
 */
package br.evdalin.ccuec.unicampservicos.activity.saldo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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
import br.evdalin.ccuec.unicampservicos.domain.ViewSaldo;
import br.evdalin.ccuec.unicampservicos.manager.CartaoManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;

public class LoginUsuarioActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int TIPO_INFO = R.string.lbl_info_aplicacao_login_saldo_cartao;
    private CartaoManager cartaoManager;
    private ProgressDialog progressDialog;
    private ViewSaldo viewSaldo;
    /**
     * Held statically so each new message cancels the one still on screen, even one shown by
     * another instance of this activity. Both showToast overloads replace it.
     */
    private static Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_consulta_saldo_login);

        View buttonEntrar = findViewById(R.id.buttonEntrar);
        buttonEntrar.setOnClickListener(this);


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The flag becomes true only in the success callback, so until the first successful query
        // the save-user box starts checked by default.
        Boolean inicializado = preferences.getBoolean("evdalin_consulta_saldo_inicializado", false);

        Boolean saveUser = preferences.getBoolean("evdalin_consulta_saldo_save_user", false);

        // When the user chose to be remembered, the box is checked and the stored name is put back
        // into the field. If no name is stored, the field stays empty but the box is still
        // checked.
        if (saveUser) {
            String user = preferences.getString("evdalin_consulta_saldo_user", null);
            TextView tvUser =  (TextView) findViewById(R.id.editTextRA);
            if (user != null) {
                tvUser.setText(user);
            }
            CheckBox cbSaveUser = (CheckBox) findViewById(R.id.main_cb_salvar_usuario);
            cbSaveUser.setChecked(true);
        }


        if (!inicializado) {
            CheckBox cbSaveUser = (CheckBox) findViewById(R.id.main_cb_salvar_usuario);
            cbSaveUser.setChecked(true);
        }


        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // Checks run in order: connectivity, empty username, empty password, then a password
        // shorter than 8 characters. Only the first failing check is reported; a 7-character
        // password such as "abc1234" gets err_validacao_senha_tamanho and nothing is sent.
        if (v.getId() == R.id.buttonEntrar) {
            try {
                EditText txtUsername = (EditText) findViewById(R.id.editTextRA);
                EditText txtSenha = (EditText) findViewById(R.id.editTextSenha);

                if(!Utils.isConnected(this.getApplicationContext())) {
                    LoginUsuarioActivity.showToast(this.getApplicationContext(), R.string.err_sem_conexao_dados);
                }
                else {

                    if (txtUsername.getText() == null || txtUsername.getText().toString().equals("")) {
                        txtUsername.setError(getString(R.string.err_username));
                    } else if (txtSenha.getText() == null || txtSenha.getText().toString().equals("")) {
                        txtSenha.setError(getString(R.string.err_senha));
                    } else if (txtSenha.getText().length() < 8) {
                        txtSenha.setError(getString(R.string.err_validacao_senha_tamanho));
                    } else {
                        String username;


                        username = txtUsername.getText().toString();

                        // Only a name shorter than six characters that
                        // mtValidaStringNoFormatoNumerico accepts goes through
                        // mtColocaZerosEsquerda with width 6; longer or non-numeric names pass
                        // unchanged. This adjusted name is sent and stored in the application,
                        // while the saved display name is re-read from the field in the callback.
                        if (username.length() < 6 && Utils.mtValidaStringNoFormatoNumerico(username)) {
                            username = Utils.mtColocaZerosEsquerda(username, 6);
                        }

                        Utils utils = new Utils();
                        // The one-element arrays act as output parameters filled by
                        // mtCriptografarSenhaSHA512. senhaCodificada[0] is what the request sends
                        // and, on success, what app.setPassword stores.
                        String[] senhaCodificada = new String[1];
                        String[] senhaSalt = new String[1];

                        utils.mtCriptografarSenhaSHA512(txtSenha.getText().toString(), senhaCodificada, senhaSalt);
                        EvdalinApplication app = EvdalinApplication.getInstance();

                        app.setUsername(username);

                        progressDialog = new ProgressDialog(LoginUsuarioActivity.this);
                        cartaoManager = new CartaoManager();

                        // Both callback methods first dismiss the progress dialog if it is still
                        // showing. That dialog cannot be cancelled by the user, so only these
                        // methods close it.
                        CartaoManager.ConsultaSaldoCartaoCallback callback = new CartaoManager.ConsultaSaldoCartaoCallback() {
                            @Override
                            public void onSuccess(ViewSaldo vSaldo) {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();

                                // A null getErro counts as success. Any error text is shown as a
                                // long toast, and the user stays on this screen to try again.
                                if (vSaldo.getErro() == null) {
                                    app.setPassword(senhaCodificada[0]);
                                    viewSaldo = vSaldo;

                                    EditText txtUsername = (EditText) findViewById(R.id.editTextRA);

                                    // The saved and displayed name is the field's current text in
                                    // lower case, not the zero-padded name that was sent. For
                                    // example, "AB1234" becomes "ab1234".
                                    viewSaldo.setUsernameWeb(txtUsername.getText().toString().toLowerCase());

                                    CheckBox cbSaveUser = (CheckBox) findViewById(R.id.main_cb_salvar_usuario);

                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                                    SharedPreferences.Editor editor = preferences.edit();
                                    // Set on every success, so the default-checked rule in
                                    // onCreate applies only before the first one. Unchecking the
                                    // box stores false and removes the saved name.
                                    editor.putBoolean("evdalin_consulta_saldo_inicializado", true);
                                    if (cbSaveUser.isChecked()) {
                                        editor.putBoolean("evdalin_consulta_saldo_save_user", true);
                                        editor.putString("evdalin_consulta_saldo_user", viewSaldo.getUsernameWeb());
                                    }
                                    else {
                                        editor.putBoolean("evdalin_consulta_saldo_save_user", false);
                                        editor.remove("evdalin_consulta_saldo_user");
                                    }
                                    // commit writes the changes synchronously, so they are stored
                                    // before the balance screen is started.
                                    editor.commit();

                                    Intent it = new Intent(getApplicationContext(), ConsultaSaldoActivity.class);
                                    Bundle params = new Bundle();
                                    params.putSerializable("extra_consulta_saldo", viewSaldo);
                                    it.putExtras(params);
                                    startActivity(it);

                                    // Finishing removes the login screen from the back stack, so
                                    // pressing Back on the balance screen does not return here.
                                    finish();
                                } else {
                                    String erro = vSaldo.getErro();
                                    LoginUsuarioActivity.showToast(getApplicationContext(), erro + "", Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onResponseFailure(String mensagem) {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                // The manager's failure message is appended to a fixed prefix and
                                // shown as a long toast.
                                LoginUsuarioActivity.showToast(getApplicationContext(), "Não foi possível completar a requisição: " + mensagem, Toast.LENGTH_LONG);
                            }
                        };

                        // The dialog is set up and shown before consultaSaldoCartao is called.
                        // setCancelable(false) keeps Back from dismissing it while the request
                        // runs.
                        progressDialog.setMessage(getString(R.string.lbl_carregando_dados));
                        progressDialog.setCancelable(false);
                        progressDialog.show();


                        cartaoManager.consultaSaldoCartao(username, senhaCodificada[0], callback);
                    }
                }

            } catch (Exception e) {
                // Any exception thrown while validating, preparing the password or starting the
                // request is reported with the generic service-error toast.
                LoginUsuarioActivity.showToast(getApplicationContext(), R.string.err_erro_servico);
            }

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same handling as in ConsultaSaldoActivity, except that the info screen gets the
        // login-specific text id. Every branch returns true.
        if (item.getItemId() == R.id.info) {
            Intent i = new Intent(LoginUsuarioActivity.this, InfoActivity.class);
            i.putExtra("extra_tipo_info", R.string.lbl_info_aplicacao_login_saldo_cartao);
            startActivity(i);
        }
        else if (item.getItemId() == R.id.home) {
            Intent i = new Intent(LoginUsuarioActivity.this, MenuPrincipalActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        else if (item.getItemId() == R.id.star) {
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

    void showDialog(int style, int theme) {

        EvdalinDialogFragment dialog = EvdalinDialogFragment.newInstance(style, theme);
        dialog.show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Cancels any toast still showing, then shows the resource text briefly, centred on the
     * screen.
     */
    public static void showToast(Context context, int resId) {
        if(toast != null)
            toast.cancel();

        toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Same as the resource version, but takes literal text and a duration chosen by the caller,
     * such as Toast.LENGTH_LONG for server errors.
     */
    public static void showToast(Context context, String msg, int duracao) {
        if(toast != null)
            toast.cancel();

        toast = Toast.makeText(context, msg, duracao);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
