/*
 * Tests the two accident insurance forms, D and APP. Their field ids share suffixes and differ
 * only in prefix. preenche fills every field in CAMPOS through ids looked up by name. geraPdf
 * clicks the generate button and polls until a viewer intent is started. textoDoPdf checks that
 * this intent opens the PDF in the download folder and extracts the PDF's text with PDFBox. Two
 * tests check what the generated files contain. Two check that bad or missing input is refused
 * with field errors and a toast, with no dialog and no file.
 */
package br.evdalin.ccuec.unicampservicos.activity.dga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class DgaFormSeguroAcidentesPessoaisTest {

    /**
     * Pairs of field suffix and a value that passes validation. The CPF's check digits are valid,
     * which the wrong-digit test relies on when it swaps the last two.
     */
    private static final String[][] CAMPOS = {
            {"unidade_orgao", "Instituto de Computação"}, {"telefone", "(19) 3521-0000"},
            {"email_responsavel_contratacao", "chefia@evdalin.br"}, {"origem", "Campinas"}, {"destino", "Lisboa"},
            {"data_inicio_cobertura", "01/03/2027"}, {"data_fim_cobertura", "15/03/2027"},
            {"justificativa", "Apresentação de artigo em congresso"}, {"nome_completo", "Márcia Conceição Ramos"},
            {"email_voucher", "marcia@evdalin.br"}, {"cpf", "529.982.247-25"}, {"data_nascimento", "12/08/1980"},
            {"endereco_residencial", "Rua das Flores"}, {"numero", "100"}, {"cep", "13083-970"}, {"bairro", "Barão Geraldo"},
            {"cidade", "Campinas"}, {"nome", "José Ramos"}, {"telefone_ocorrencia", "(19) 99999-0000"}};

    private static EditText campo(Activity activity, String prefixo, String nome) {
        // Ids are resolved by name at run time, so each form must define an id for every suffix in
        // CAMPOS under its own prefix; for example, edt_dgsegurod_ plus cpf gives
        // edt_dgsegurod_cpf.
        return activity.findViewById(activity.getResources().getIdentifier(prefixo + nome, "id", activity.getPackageName()));
    }

    private static void preenche(Activity activity, String prefixo) {
        for (String[] c : CAMPOS) {
            campo(activity, prefixo, c[0]).setText(c[1]);
        }
    }

    /** Clicks the button and idles until a viewer is started; returns its intent. */
    private static Intent geraPdf(Activity activity, int botao) throws InterruptedException {
        activity.findViewById(botao).performClick();
        Intent intent = null;
        // Sleeping gives work on other threads time to finish, and idling delivers what that work
        // posts to the main looper. The loop stops at the first started intent or after 20 s.
        for (long fim = System.currentTimeMillis() + 20000; intent == null && System.currentTimeMillis() < fim; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The latest toast goes into the failure message, since a refused form reports through a
        // toast.
        assertNotNull("no viewer was started; toast: " + ShadowToast.getTextOfLatestToast(), intent);
        return intent;
    }

    private static String textoDoPdf(Intent intent, String arquivo) throws Exception {
        // The file is expected in the download folder of external storage, which
        // TestEvdalinApplication creates at start.
        File pdf = new File(Environment.getExternalStorageDirectory(), "download/" + arquivo);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(pdf), intent.getData());
        assertEquals("application/pdf", intent.getType());
        // try-with-resources closes the document even when text extraction throws.
        try (PDDocument documento = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(documento);
        }
    }

    @Test
    public void formularioDPreenchidoGeraOPdfComONomeEOAbreNumVisualizador() throws Exception {
        DgaFormSeguroAcidentesPessoaisD activity = Robolectric.buildActivity(DgaFormSeguroAcidentesPessoaisD.class).setup().get();
        preenche(activity, "edt_dgsegurod_");
        ((RadioButton) activity.findViewById(R.id.rb_dgasegurod_female)).setChecked(true);

        // Form D writes its output to seginter_d.pdf.
        String texto = textoDoPdf(geraPdf(activity, R.id.dgasegurod_btn_gerar_pdf), "seginter_d.pdf");

        assertTrue(texto, texto.contains("Nome completo: Márcia Conceição Ramos"));
        // The checked female radio button must appear as Feminino in the PDF.
        assertTrue(texto, texto.contains("Sexo: Feminino"));
        assertTrue(texto, texto.contains("Início da cobertura: 01/03/2027"));
    }

    @Test
    public void formularioAPPPreenchidoGeraOSeuPdfComONomeEOsCamposProprios() throws Exception {
        DgaFormSeguroAcidentesPessoaisAPP activity = Robolectric.buildActivity(DgaFormSeguroAcidentesPessoaisAPP.class).setup().get();
        preenche(activity, "edt_dgseguroapp_");
        ((EditText) activity.findViewById(R.id.edt_dgseguroapp_identificacao)).setText("RA 123456");
        ((Spinner) activity.findViewById(R.id.spn_dgseguroapp_recursos)).setSelection(3);
        ((RadioButton) activity.findViewById(R.id.rb_dgaseguroapp_female)).setChecked(true);

        String texto = textoDoPdf(geraPdf(activity, R.id.dgaseguroapp_btn_gerar_pdf), "seginter_app.pdf");

        // The APP file carries its own form marker text alongside the shared fields.
        assertTrue(texto, texto.contains("APP"));
        assertTrue(texto, texto.contains("Nome completo: Márcia Conceição Ramos"));
        assertTrue(texto, texto.contains("Identificação: RA 123456"));
        // Spinner position 3 must come out as this funding source label.
        assertTrue(texto, texto.contains("Fonte dos recursos: Agência de fomento"));
        assertTrue(texto, texto.contains("Sexo: Feminino"));
    }

    @Test
    public void cpfComDigitoVerificadorErradoERecusadoSemPedido() {
        DgaFormSeguroAcidentesPessoaisD activity = Robolectric.buildActivity(DgaFormSeguroAcidentesPessoaisD.class).setup().get();
        preenche(activity, "edt_dgsegurod_");
        EditText cpf = activity.findViewById(R.id.edt_dgsegurod_cpf);
        // Swapping the two check digits keeps the CPF's format but makes the number invalid.
        cpf.setText("529.982.247-52");

        activity.findViewById(R.id.dgasegurod_btn_gerar_pdf).performClick();

        // Only the CPF gets a field error; the other filled fields stay clear, and the generic
        // required-fields toast is shown.
        assertEquals(activity.getString(R.string.err_campos_obrigatorios), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.err_cpf_invalido), String.valueOf(cpf.getError()));
        assertNull(((EditText) activity.findViewById(R.id.edt_dgsegurod_nome_completo)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appSemIdentificacaoOuSemFonteDosRecursosERecusadoSemPedido() {
        DgaFormSeguroAcidentesPessoaisAPP activity = Robolectric.buildActivity(DgaFormSeguroAcidentesPessoaisAPP.class).setup().get();
        preenche(activity, "edt_dgseguroapp_");
        EditText identificacao = activity.findViewById(R.id.edt_dgseguroapp_identificacao);

        activity.findViewById(R.id.dgaseguroapp_btn_gerar_pdf).performClick();
        // Identification is required only by the APP form; left empty, it gets the required-field
        // error.
        assertEquals(activity.getString(R.string.err_campo_obrigatorio), String.valueOf(identificacao.getError()));

        identificacao.setText("RA 123456");
        // Once text is set, the field must show no error.
        assertNull(identificacao.getError());
        // The funding source spinner is still at its initial item, which counts as missing, so the
        // form is refused again and no file is written.
        activity.findViewById(R.id.dgaseguroapp_btn_gerar_pdf).performClick();

        assertEquals(activity.getString(R.string.err_campos_obrigatorios), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "download/seginter_app.pdf").exists());
    }
}
