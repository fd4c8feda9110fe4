/*
 * Tests the login that leads to the balance screen. entra fills the fields; saldo taps enter and
 * builds the balance screen from the recorded intent. The tests then read card rows and the
 * credentials kept in EvdalinApplication. The saved-user option is checked by opening a fresh
 * login screen afterwards, which reads what the earlier login stored. Passwords are rejected
 * either by the server (wrong password) or locally (under 8 characters).
 */
package br.evdalin.ccuec.unicampservicos.activity.saldo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import br.evdalin.ccuec.unicampservicos.EvdalinApplication;
import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivityTest;

@RunWith(RobolectricTestRunner.class)
public class SaldoActivitiesTest {

    /** SHA-512 of "campus2024", the password of ana.lima in the server's users data. */
    private static final String HASH_ANA = "cbf95a7b441a6b024a2a776f89d618fce7b91761e92b2fa29630de6af694c2b7184f39dde38cce1b682e586e08f6949f38cdee7d7e53f374ccfe04ee692fee52";

    /**
     * Only fills the fields; nothing is sent until buttonEntrar is clicked.
     */
    private static LoginUsuarioActivity entra(String usuario, String senha) {
        LoginUsuarioActivity login = Robolectric.buildActivity(LoginUsuarioActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextRA)).setText(usuario);
        ((EditText) login.findViewById(R.id.editTextSenha)).setText(senha);
        return login;
    }

    /** Logs in, waits for the balance screen and starts it. */
    private static ConsultaSaldoActivity saldo(LoginUsuarioActivity login) throws InterruptedException {
        login.findViewById(R.id.buttonEntrar).performClick();
        // peek leaves the intent in place so the get below can take it; a get inside the wait
        // would consume it.
        EsperaServidor.ate(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent it = shadowOf(login).getNextStartedActivity();
        assertEquals(ConsultaSaldoActivity.class.getName(), it.getComponent().getClassName());
        // The login screen closes itself once it starts the balance screen.
        assertTrue(login.isFinishing());
        ConsultaSaldoActivity saldo = Robolectric.buildActivity(ConsultaSaldoActivity.class, it).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return saldo;
    }

    /** The row at that position, scrolled into view. */
    private static View linha(RecyclerView rv, int posicao) {
        // Rows off screen have no view holder, so the list scrolls to the position and idles
        // before the lookup; otherwise findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(posicao);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(posicao).itemView;
    }

    private static String texto(View linha, int id) {
        TextView tv = linha.findViewById(id);
        // Hidden fields read as null, and non-breaking spaces become plain spaces before the text
        // is compared.
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString().replace('\u00a0', ' ') : null;
    }

    @Test
    public void goodCredentialsShowTheUsersCardsAndBalances() throws Exception {
        ConsultaSaldoActivity saldo = saldo(entra("ana.lima", "campus2024"));

        assertEquals("Saldo de ana.lima", ((TextView) saldo.findViewById(R.id.txt_saldo)).getText().toString());
        RecyclerView rv = saldo.findViewById(R.id.rv_consulta_saldo_smartcard);
        assertEquals(1, rv.getAdapter().getItemCount());
        View linha = linha(rv, 0);
        assertEquals("RA", texto(linha, R.id.txt_tit_matricula));
        assertEquals("187654", texto(linha, R.id.txt_matricula));
        assertEquals("ENGENHARIA ELÉTRICA", texto(linha, R.id.txt_categoria));
        assertEquals("R$ 12,50", texto(linha, R.id.txt_saldo));
        assertEquals("ana.lima", EvdalinApplication.getInstance().getUsername());
        // The stored password equals HASH_ANA, so the application keeps the hash of the typed
        // password rather than the password itself.
        assertEquals(HASH_ANA, EvdalinApplication.getInstance().getPassword());

        // A new login screen is prefilled with the user, since the save box was left as it was.
        LoginUsuarioActivity outro = Robolectric.buildActivity(LoginUsuarioActivity.class).setup().get();
        assertEquals("ana.lima", ((EditText) outro.findViewById(R.id.editTextRA)).getText().toString());
    }

    @Test
    public void aShortNumericRaIsZeroPaddedAndRepeatedMatriculasAreHidden() throws Exception {
        LoginUsuarioActivity login = entra("12345", "servidor99");
        ((CheckBox) login.findViewById(R.id.main_cb_salvar_usuario)).setChecked(false);
        ConsultaSaldoActivity saldo = saldo(login);

        // A five-digit numeric login is padded to six digits: "12345" becomes "012345".
        assertEquals("012345", EvdalinApplication.getInstance().getUsername());
        RecyclerView rv = saldo.findViewById(R.id.rv_consulta_saldo_smartcard);
        assertEquals(2, rv.getAdapter().getItemCount());
        View servidor = linha(rv, 0);
        assertEquals("Matrícula", texto(servidor, R.id.txt_tit_matricula));
        assertEquals("012345", texto(servidor, R.id.txt_matricula));
        assertEquals("Servidor", texto(servidor, R.id.txt_categoria));
        assertEquals("R$ 40,00", texto(servidor, R.id.txt_saldo));
        View funcionario = linha(rv, 1);
        // The second card repeats the matrícula of the first, so its title and number are hidden
        // and texto returns null for both.
        assertNull(texto(funcionario, R.id.txt_tit_matricula));
        assertNull(texto(funcionario, R.id.txt_matricula));
        assertEquals("Funcionário", texto(funcionario, R.id.txt_categoria));
        assertEquals("R$ 7,30", texto(funcionario, R.id.txt_saldo));

        // After a success the box is no longer forced on, and the unticked one kept no user.
        LoginUsuarioActivity outro = Robolectric.buildActivity(LoginUsuarioActivity.class).setup().get();
        assertEquals("", ((EditText) outro.findViewById(R.id.editTextRA)).getText().toString());
        assertFalse(((CheckBox) outro.findViewById(R.id.main_cb_salvar_usuario)).isChecked());
    }

    @Test
    public void aWrongPasswordShowsTheServersErroAndStaysOnTheLogin() throws Exception {
        LoginUsuarioActivity login = entra("ana.lima", "campus2025");
        login.findViewById(R.id.buttonEntrar).performClick();
        EsperaServidor.ate(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Senha incorreta.", ShadowToast.getTextOfLatestToast());
        // The latest dialog, shown while the request ran, is no longer showing after the error
        // reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The main-menu check from MenuPrincipalActivityTest must also be false after a failed
        // login.
        assertFalse(MenuPrincipalActivityTest.mostraSair());
    }

    @Test
    public void aPasswordUnder8CharactersIsRefusedBeforeAnyRequest() {
        LoginUsuarioActivity login = entra("ana.lima", "campus2");
        login.findViewById(R.id.buttonEntrar).performClick();
        // Idling without a wait is enough, because the check happens before any request: no dialog
        // is ever created and no password is stored.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.err_validacao_senha_tamanho),
                ((EditText) login.findViewById(R.id.editTextSenha)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(EvdalinApplication.getInstance().getPassword());
    }
}
