/*
 * Tests the CECOM login and appointments screens under Robolectric against the server's replies.
 * entra fills both login fields and clicks Entrar. consultas waits for the login to start the next
 * screen, then builds that screen from the started intent. linha scrolls a row into view so its
 * texts can be read. The tests cover four outcomes: a user with two appointments, a user with
 * none, an unknown user and an empty username.
 */
package br.evdalin.ccuec.unicampservicos.activity.cecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class CecomActivitiesTest {

    /**
     * The click only starts the login; callers must then wait on the main looper, either with
     * EsperaServidor.ate or by idling it.
     */
    private static LoginUsuarioCecomActivity entra(String usuario, String senha) {
        LoginUsuarioCecomActivity login = Robolectric.buildActivity(LoginUsuarioCecomActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_cecom_username)).setText(usuario);
        ((EditText) login.findViewById(R.id.edt_cecom_senha)).setText(senha);
        login.findViewById(R.id.buttonEntrar).performClick();
        return login;
    }

    /** Logs in, waits for the appointments screen and starts it. */
    private static ConsultaCecomActivity consultas(String usuario, String senha) throws InterruptedException {
        LoginUsuarioCecomActivity login = entra(usuario, senha);
        // The next screen is started only once the server's reply arrives, so this polls until an
        // intent is queued; peek leaves the intent in place for getNextStartedActivity.
        EsperaServidor.ate(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent it = shadowOf(login).getNextStartedActivity();
        assertEquals(ConsultaCecomActivity.class.getName(), it.getComponent().getClassName());
        // A successful login also finishes itself, so going back does not return to it.
        assertTrue(login.isFinishing());
        // Robolectric does not start the queued intent, so the appointments activity is built with
        // that same intent to receive whatever extras the login put in it.
        ConsultaCecomActivity consultas = Robolectric.buildActivity(ConsultaCecomActivity.class, it).setup().get();
        // Idling runs the work posted while the screen starts, such as filling the list, before
        // the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return consultas;
    }

    /** The row at that position, scrolled into view. */
    private static View linha(RecyclerView rv, int posicao) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled to and the looper idled first.
        rv.scrollToPosition(posicao);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(posicao).itemView;
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    @Test
    public void goodCredentialsListTheAppointments() throws Exception {
        // The typed name is lowercased before it is sent.
        ConsultaCecomActivity consultas = consultas("Ana.Lima", "campus2024");

        RecyclerView rv = consultas.findViewById(R.id.rv_cecom_consulta_agendamento);
        // The server data for this user holds two appointments, and the list keeps this order.
        assertEquals(2, rv.getAdapter().getItemCount());
        View odonto = linha(rv, 0);
        assertEquals("Odontologia", texto(odonto, R.id.txt_cecom_tipo));
        assertEquals("Dra. Carla Mendes", texto(odonto, R.id.txt_cecom_profissional));
        assertEquals("Clínica geral", texto(odonto, R.id.txt_cecom_agenda));
        assertEquals("17/03/2025", texto(odonto, R.id.txt_cecom_data));
        assertEquals("09:30", texto(odonto, R.id.txt_cecom_hora));
        View climed = linha(rv, 1);
        assertEquals("Clínica Médica", texto(climed, R.id.txt_cecom_tipo));
        assertEquals("Dr. Paulo Reis", texto(climed, R.id.txt_cecom_profissional));
        // When there are rows, the no-appointments text is hidden.
        assertEquals(View.GONE, consultas.findViewById(R.id.txt_cecom_nenhuma_consulta).getVisibility());
        // The stored username is the lowercased form of the typed one. The stored password is not
        // the typed text: it must equal this exact hex string.
        assertEquals("ana.lima", EvdalinApplication.getInstance().getUsername());
        assertEquals("cbf95a7b441a6b024a2a776f89d618fce7b91761e92b2fa29630de6af694c2b7184f39dde38cce1b682e586e08f6949f38cdee7d7e53f374ccfe04ee692fee52",
                EvdalinApplication.getInstance().getPassword());
        // The menu check from MenuPrincipalActivityTest must hold after a successful login and
        // fail after a refused one.
        assertTrue(MenuPrincipalActivityTest.mostraSair());
    }

    @Test
    public void aUserWithoutAppointmentsSeesTheNoneText() throws Exception {
        ConsultaCecomActivity consultas = consultas("12345", "servidor99");

        assertEquals(0, ((RecyclerView) consultas.findViewById(R.id.rv_cecom_consulta_agendamento)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, consultas.findViewById(R.id.txt_cecom_nenhuma_consulta).getVisibility());
    }

    @Test
    public void anUnknownUserShowsTheServersErroAndStaysOnTheLogin() throws Exception {
        LoginUsuarioCecomActivity login = entra("joao.souza", "campus2024");
        // An error reply shows a toast instead of a new screen, so the wait is on the toast.
        EsperaServidor.ate(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Usuário não encontrado.", ShadowToast.getTextOfLatestToast());
        // The login screen stays open and starts nothing.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(MenuPrincipalActivityTest.mostraSair());
    }

    @Test
    public void anEmptyFieldIsRefusedByTheValidation() {
        LoginUsuarioCecomActivity login = entra("", "campus2024");
        // Validation refuses the form on click without waiting for any reply, so a plain idle is
        // enough, and no dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.err_username),
                ((EditText) login.findViewById(R.id.edt_cecom_username)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
