/*
 * Drives the SicFormPedidoAcessoInformacaoPessoaFisica form under Robolectric. preenchido builds
 * the activity and fills every field through texto and seleciona; each test then changes fields,
 * clicks the send button and checks the outcome. The success test waits for the result dialog and
 * reads the stored request from Formularios.PEDIDOS_SIC. That list is static, so both tests count
 * it before sending and check only its growth. The rules test expects one validation toast per
 * click and no stored request or dialog at the end.
 */
package br.evdalin.ccuec.unicampservicos.activity.sic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import stubserver.Formularios;

@RunWith(RobolectricTestRunner.class)
public class SicFormPedidoAcessoInformacaoPessoaFisicaTest {

    /**
     * Gives every field a value the form accepts, so a test can break one rule at a time; the RG
     * document type is paired with a state, which the rules test later clears.
     */
    private SicFormPedidoAcessoInformacaoPessoaFisica preenchido() {
        SicFormPedidoAcessoInformacaoPessoaFisica activity =
                Robolectric.buildActivity(SicFormPedidoAcessoInformacaoPessoaFisica.class).setup().get();
        texto(activity, R.id.edt_sic_pf_nome_completo, "Márcia Ramos");
        seleciona(activity, R.id.spn_sic_pf_tipo_documentacao, "RG");
        seleciona(activity, R.id.spn_sic_pf_uf_documento, "SP");
        texto(activity, R.id.edt_sic_pf_numero_documento, "12.345.678-9");
        texto(activity, R.id.edt_sic_pf_email, "marcia@evdalin.br");
        texto(activity, R.id.edt_sic_pf_endereco_fisico, "Rua das Flores, 100");
        texto(activity, R.id.edt_sic_pf_cidade, "Campinas");
        seleciona(activity, R.id.spn_sic_pf_uf_endereco, "SP");
        // CEP and phone are typed without punctuation; the success test expects them stored as
        // 13083-970 and (19) 3521-0000.
        texto(activity, R.id.edt_sic_pf_cep, "13083970");
        texto(activity, R.id.edt_sic_pf_telefone, "1935210000");
        texto(activity, R.id.edt_sic_pf_data_nascimento, "12/08/1980");
        seleciona(activity, R.id.spn_sic_pf_forma_recebimento_informacao, "E-mail");
        texto(activity, R.id.edt_sic_pf_especificacao_informacao_requerida, "Gastos com o restaurante em 2025");
        return activity;
    }

    private static void texto(SicFormPedidoAcessoInformacaoPessoaFisica activity, int id, String valor) {
        ((EditText) activity.findViewById(id)).setText(valor);
    }

    private static void seleciona(SicFormPedidoAcessoInformacaoPessoaFisica activity, int id, String item) {
        Spinner spinner = activity.findViewById(id);
        // Matches by the item's toString text and never breaks out of the loop, so with duplicates
        // the last match wins; with no match the spinner keeps its current selection.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
            }
        }
    }

    @Test
    public void pedidoPreenchidoEArmazenadoMostraOProtocoloEOkVoltaAoMenu() throws Exception {
        SicFormPedidoAcessoInformacaoPessoaFisica activity = preenchido();
        ((RadioButton) activity.findViewById(R.id.rb_dgaseguroapp_female)).setChecked(true);
        // Read before the click: the new request must then sit at index antes of the static list,
        // whatever earlier tests added.
        int antes = Formularios.PEDIDOS_SIC.size();

        activity.findViewById(R.id.btn_sic_pf_enviar_dados_formulario).performClick();
        AlertDialog dialog = null;
        // The result arrives later, so this loop sleeps and drains the main looper every 50 ms for
        // up to 20 s; a ProgressDialog shown meanwhile is skipped, so the loop ends only on
        // another alert or at the deadline.
        for (long fim = System.currentTimeMillis() + 20000; dialog == null && System.currentTimeMillis() < fim; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ultimo = ShadowAlertDialog.getLatestAlertDialog();
            dialog = ultimo instanceof ProgressDialog ? null : ultimo;
        }

        assertNotNull(dialog);
        String mensagem = shadowOf(dialog).getMessage().toString();
        // For example, "Pedido registrado com o protocolo 1234/56. ... (E-mail)." matches: four
        // digits, a slash, digits, a dot, any text, then the chosen delivery method in
        // parentheses.
        assertTrue(mensagem, mensagem.matches("Pedido registrado com o protocolo \\d{4}/\\d+\\..*\\(E-mail\\)\\."));
        assertEquals(antes + 1, Formularios.PEDIDOS_SIC.size());
        Map<String, String> pedido = Formularios.PEDIDOS_SIC.get(antes);
        // The radio button checked above is stored as Feminino, and the state is SP because both
        // UF spinners were set to SP in preenchido.
        assertEquals("Feminino", pedido.get("sexo"));
        assertEquals("13083-970", pedido.get("cep"));
        assertEquals("(19) 3521-0000", pedido.get("telefone"));
        assertEquals("SP", pedido.get("uf"));

        // Idling after the OK click lets any work it posts run before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuPrincipalActivity.class.getName(), menu.getComponent().getClassName());
    }

    @Test
    public void regrasDoFormularioMostramASuaMensagemSemEnviar() {
        SicFormPedidoAcessoInformacaoPessoaFisica activity = preenchido();
        int antes = Formularios.PEDIDOS_SIC.size();

        // Each click follows one change, and the latest toast must be that change's error: RG
        // without a state, a CPF of repeated digits, an email with no dot in its domain, a birth
        // date in the future.
        seleciona(activity, R.id.spn_sic_pf_uf_documento, "- Selecione -");
        activity.findViewById(R.id.btn_sic_pf_enviar_dados_formulario).performClick();
        assertEquals(activity.getString(R.string.err_tipo_documento_rg_sem_uf), ShadowToast.getTextOfLatestToast());

        seleciona(activity, R.id.spn_sic_pf_tipo_documentacao, "CPF");
        texto(activity, R.id.edt_sic_pf_numero_documento, "111.111.111-11");
        activity.findViewById(R.id.btn_sic_pf_enviar_dados_formulario).performClick();
        assertEquals(activity.getString(R.string.err_cpf_invalido), ShadowToast.getTextOfLatestToast());

        // A CPF the form accepts, so the email is what the next toast reports.
        texto(activity, R.id.edt_sic_pf_numero_documento, "529.982.247-25");
        texto(activity, R.id.edt_sic_pf_email, "marcia@evdalin");
        activity.findViewById(R.id.btn_sic_pf_enviar_dados_formulario).performClick();
        assertEquals(activity.getString(R.string.err_email_invalido), ShadowToast.getTextOfLatestToast());

        texto(activity, R.id.edt_sic_pf_email, "marcia@evdalin.br");
        texto(activity, R.id.edt_sic_pf_data_nascimento, "12/08/2999");
        activity.findViewById(R.id.btn_sic_pf_enviar_dados_formulario).performClick();
        assertEquals(activity.getString(R.string.err_data_nascimento_maior_data_atual), ShadowToast.getTextOfLatestToast());

        // After four rejected sends nothing was stored and no alert dialog was created.
        assertEquals(antes, Formularios.PEDIDOS_SIC.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
