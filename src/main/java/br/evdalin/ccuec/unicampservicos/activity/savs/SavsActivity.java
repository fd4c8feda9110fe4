/*
 * Shows a contact screen from layout activity_savs. onCreate installs the toolbar as the action
 * bar, makes links in the site text clickable, and wires the WhatsApp contact text to a Yes/No
 * confirmation that opens a chat link when the user answers Yes. The toolbar menu opens the info
 * screen, returns to the main menu or shows the shared dialog fragment. Messages go through the
 * static showToast, which keeps one toast per class, so a new message replaces the one still on
 * screen.
 */
package br.evdalin.ccuec.unicampservicos.activity.savs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;

public class SavsActivity extends AppCompatActivity {

    /** Eh o tipo de informacao a ser apresentado ao acionar o menu "informacao". **/
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Holds the last toast shown by showToast. Being static, it is shared by every instance of
     * this class, which lets a new call cancel a message left on screen by an earlier one.
     */
    private static Toast toast = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_savs);

        // Barra de menus.
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Must run before the getSupportActionBar calls below, which depend on this toolbar
        // already being the action bar to get a non-null bar back.
        setSupportActionBar(toolbar);
        // Hides the title text and turns off custom views, leaving the home slot shown on the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // Hiperlinks!
        setupHyperlink();

        // "Liga" o botao "whatsapp" ao acessar whatsapp:
        final TextView txtContatoWhatsApp = (TextView) findViewById(R.id.txt_savs_contato_whatsapp);
        // A tap on the contact text does not open the chat at once; it first shows the Yes/No
        // dialog built by showMessageOKCancel.
        txtContatoWhatsApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showMessageOKCancel(getString(R.string.lbl_savs_whatsapp_abrir),
                        new DialogInterface.OnClickListener() {
                            // The same listener is given to both dialog buttons, so the button
                            // code in which picks the action. Only the positive button opens the
                            // link; the other buttons just close the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_NEUTRAL) {
                                    dialog.dismiss();
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    dialog.dismiss();
                                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // startActivity throws ActivityNotFoundException when no
                                    // installed app accepts the intent. The catch takes any
                                    // exception and turns it into a long toast instead of a crash.
                                    try {
                                        // ACTION_VIEW with an https URI lets the system choose an
                                        // app that can open the link.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+550000000000"));
                                        startActivity(intent);
                                    } catch(Exception e) {
                                        // Whatsapp nao disponivel...
                                        showToast(getApplicationContext(), R.string.lbl_savs_whatsapp_nao_instalado, Toast.LENGTH_LONG);
                                    }
                                }
                            }
                        });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch matches one item of R.menu.menu. The method returns true for every item,
        // including the ones passed to the base class, so the selection is always reported as
        // consumed.
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            // The extra carries a string resource id, not text, under the key extra_tipo_info.
            intent.putExtra("extra_tipo_info", R.string.lbl_info_aplicacao);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // With CLEAR_TOP, if the main menu is already in the task, every activity above it is
            // finished, this one included, so Back does not return here.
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
     * Shows the shared dialog fragment under the tag "dialog". Both positions go to
     * EvdalinDialogFragment.newInstance unchanged.
     */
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
        // On the first call toast is still null, so there is nothing to cancel.
        if (toast != null) {
            // Fecha a mensagem exibida anteriormente, se houver alguma pendente...
            toast.cancel();
        }

        // The text is loaded from the resource id. The duration is expected to be
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast = Toast.makeText(context, idRecursoTexto, duration);
        // Centres the toast on screen with zero x and y offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Configura os Hiperlinks...
     */
    private void setupHyperlink() {
        final TextView txtSavsContatoSite = (TextView) findViewById(R.id.txt_savs_site);
        // Without a LinkMovementMethod, links in the TextView's text are drawn but taps on them do
        // nothing.
        txtSavsContatoSite.setMovementMethod(LinkMovementMethod.getInstance());
        txtSavsContatoSite.setLinkTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Mensagem de confirmacao.
     * @param mensagem
     * @param okListener
     */
    private void showMessageOKCancel(String mensagem, DialogInterface.OnClickListener okListener) {
        // Yes and No both report to okListener, which tells them apart by its which argument. The
        // rounded-border style and the icon come from app resources.
        new AlertDialog.Builder(this, R.style.CustomAlertDialogRoundedBorder)
                .setIcon(R.drawable.evdalin)
                .setMessage(mensagem)
                .setPositiveButton("Sim", okListener)
                .setNegativeButton("Não", okListener)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
