/*
 * Tests the phone extension search. The search screen checks the field, asks the server and, when
 * there is no error, starts the list screen. busca walks that whole path and builds the list
 * screen from the recorded intent. Other tests stop on the search screen to check local
 * validation, the server's error toast and the offline message.
 */
package br.evdalin.ccuec.unicampservicos.activity.ramais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class RamaisTest {

    @Test
    public void aSearchThatMatchesListsTheExtensionsOfThatPerson() throws Exception {
        // A lower-case, unaccented query still finds the accented entry.
        ConsultaRamaisActivity consulta = busca("josé silva");

        RecyclerView lista = consulta.findViewById(R.id.rv_consulta_ramais);
        // One matching extension gives one row. Several users of that extension are joined by ", "
        // in a single field.
        assertEquals(1, lista.getChildCount());
        View linha = lista.getChildAt(0);
        assertEquals("3521-4001", texto(linha, R.id.row_consulta_ramais_txt_ramal));
        assertEquals("CCUEC / Suporte ao Usuário", texto(linha, R.id.row_consulta_ramais_txt_unidade_departamento));
        assertEquals("José Antônio da Silva, Márcia Lopes", texto(linha, R.id.row_consulta_ramais_txt_usuarios_emails));
        // The no-result text is hidden when rows are shown.
        assertEquals(View.GONE, consulta.findViewById(R.id.txt_ramais_nenhuma_consulta).getVisibility());
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheNoRecordText() throws Exception {
        // A search with no match still opens the list screen, since busca asserts it was started;
        // that screen then shows the no-record text.
        ConsultaRamaisActivity consulta = busca("Zuleica");

        assertEquals(0, ((RecyclerView) consulta.findViewById(R.id.rv_consulta_ramais)).getChildCount());
        assertEquals(View.VISIBLE, consulta.findViewById(R.id.txt_ramais_nenhuma_consulta).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefusedAndTheServersErrorIsShown() throws Exception {
        BuscaRamaisActivity busca = Robolectric.buildActivity(BuscaRamaisActivity.class).setup().get();
        EditText campo = busca.findViewById(R.id.busca_ramais_edt_busca);
        busca.findViewById(R.id.busca_ramais_btn_buscar).performClick();
        // An empty field is refused on the screen itself, with the error set on the field and
        // nothing sent.
        assertEquals(busca.getString(R.string.lbl_consulta_de_ramais_err_nao_preenchido), String.valueOf(campo.getError()));

        // Blanks pass the screen's check; the server answers {"erro":…}, which shows as a toast.
        campo.setText("   ");
        busca.findViewById(R.id.busca_ramais_btn_buscar).performClick();
        EsperaServidor.ate(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Informe o nome da pessoa a pesquisar.", ShadowToast.getTextOfLatestToast());
        // No list screen is started when the server reports an error.
        assertNull(shadowOf(busca).getNextStartedActivity());
    }

    @Test
    public void offlineTheSearchShowsTheNoConnectionMessage() {
        BuscaRamaisActivity busca = Robolectric.buildActivity(BuscaRamaisActivity.class).setup().get();
        // With no active network the screen reports no connection. The toast is read without a
        // wait, so it must appear during the click itself.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ((EditText) busca.findViewById(R.id.busca_ramais_edt_busca)).setText("silva");
        busca.findViewById(R.id.busca_ramais_btn_buscar).performClick();

        assertEquals(busca.getString(R.string.err_sem_conexao_dados), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(busca).getNextStartedActivity());
    }

    /** Types the text, taps search and opens the list screen that the search started. */
    private static ConsultaRamaisActivity busca(String texto) throws Exception {
        BuscaRamaisActivity busca = Robolectric.buildActivity(BuscaRamaisActivity.class).setup().get();
        ((EditText) busca.findViewById(R.id.busca_ramais_edt_busca)).setText(texto);
        busca.findViewById(R.id.busca_ramais_btn_buscar).performClick();
        // A one-element array lets the lambda hand the intent out, since captured locals must be
        // effectively final. getNextStartedActivity removes the intent it returns, so it must be
        // kept from the call that found it.
        Intent[] iniciada = new Intent[1];
        EsperaServidor.ate(() -> (iniciada[0] = shadowOf(busca).getNextStartedActivity()) != null);
        assertEquals(ConsultaRamaisActivity.class.getName(), iniciada[0].getComponent().getClassName());
        ConsultaRamaisActivity consulta = Robolectric.buildActivity(ConsultaRamaisActivity.class, iniciada[0]).setup().get();
        // Idling lets the list screen's posted work finish before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idle();
        return consulta;
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }
}
