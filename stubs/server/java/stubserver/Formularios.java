/*
 * Stand-in for the request forms' servers: the insurance forms' PDF generators at
 * www.dga.evdalin.br (a PDF built with PDFBox from the fields received, labelled as in
 * data/dga_seguros.json) and the access-to-information request at servicos.example (checks the
 * fields that data/sic.json requires, stores the request and answers its protocol number).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class Formularios {

    private static final String SEGUROS = "/Html/Servicos/Formularios/seguros/formViagemInter/";

    /** The access-to-information requests received, in order. */
    public static final List<Map<String, String>> PEDIDOS_SIC = new ArrayList<>();

    private Formularios() {
    }

    static void register() {
        StubServer.route("www.dga.evdalin.br", SEGUROS, Formularios::seguro);
        StubServer.route("servicos.example", "/Mobile/FormularioPedidoAcessoInformacaoPF", Formularios::pedidoSic);
    }

    /** GET …/<form>.php?<fields>&PDF=pdf (ISO-8859-1): the form's PDF, one labelled line per field. */
    private static StubServer.Reply seguro(StubServer.Request request) throws Exception {
        JsonObject dados = JsonParser.parseString(StubServer.data("dga_seguros.json")).getAsJsonObject();
        JsonObject formulario = dados.getAsJsonObject("formularios")
                .getAsJsonObject(request.path.substring(request.path.lastIndexOf('/') + 1));
        Map<String, String> campos = request.query(StandardCharsets.ISO_8859_1);
        if (formulario == null || !"pdf".equals(campos.get("PDF"))) {
            return new StubServer.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        List<String> linhas = new ArrayList<>();
        for (JsonElement campo : formulario.getAsJsonArray("campos")) {
            String nome = campo.getAsJsonArray().get(0).getAsString();
            String valor = campos.getOrDefault(nome, "");
            JsonObject valores = dados.getAsJsonObject("valores").getAsJsonObject(nome);
            if (valores != null && valores.has(valor)) {
                valor = valores.get(valor).getAsString();
            }
            linhas.addAll(quebra(campo.getAsJsonArray().get(1).getAsString() + ": " + valor, 90));
        }
        return new StubServer.Reply(200, "application/pdf", pdf(formulario.get("titulo").getAsString(), linhas));
    }

    /** POST form: {"erro"} naming the missing required fields, or {"retorno"} with the protocol. */
    private static StubServer.Reply pedidoSic(StubServer.Request request) throws Exception {
        JsonObject dados = JsonParser.parseString(StubServer.data("sic.json")).getAsJsonObject();
        Map<String, String> campos = request.form();
        List<String> faltando = new ArrayList<>();
        for (JsonElement campo : dados.getAsJsonArray("obrigatorios")) {
            JsonArray par = campo.getAsJsonArray();
            if (campos.getOrDefault(par.get(0).getAsString(), "").trim().isEmpty()) {
                faltando.add(par.get(1).getAsString());
            }
        }
        JsonObject resposta = new JsonObject();
        if (!faltando.isEmpty()) {
            resposta.addProperty("erro", String.format(dados.get("erro").getAsString(), String.join(", ", faltando)));
            return StubServer.Reply.json(resposta.toString());
        }
        String protocolo;
        synchronized (PEDIDOS_SIC) {
            PEDIDOS_SIC.add(campos);
            protocolo = Calendar.getInstance().get(Calendar.YEAR) + "/"
                    + (dados.get("primeiro_protocolo").getAsInt() + PEDIDOS_SIC.size() - 1);
        }
        resposta.addProperty("retorno", String.format(dados.get("retorno").getAsString(), protocolo,
                campos.get("forma_preferencial_recebimento_informacao")));
        return StubServer.Reply.json(resposta.toString());
    }

    private static List<String> quebra(String texto, int largura) {
        List<String> linhas = new ArrayList<>();
        for (String resto = texto; ; ) {
            int espaco = resto.lastIndexOf(' ', largura);
            int fim = resto.length() <= largura ? resto.length() : espaco > 0 ? espaco : largura;
            linhas.add(resto.substring(0, fim));
            resto = resto.substring(fim).trim();
            if (resto.isEmpty()) {
                return linhas;
            }
        }
    }

    private static byte[] pdf(String titulo, List<String> linhas) throws Exception {
        try (PDDocument documento = new PDDocument()) {
            PDPageContentStream conteudo = null;
            float y = 0;
            for (int i = -1; i < linhas.size(); i++) {
                if (y < 60) {
                    if (conteudo != null) {
                        conteudo.endText();
                        conteudo.close();
                    }
                    PDPage pagina = new PDPage();
                    documento.addPage(pagina);
                    conteudo = new PDPageContentStream(documento, pagina);
                    conteudo.beginText();
                    y = pagina.getMediaBox().getHeight() - 60;
                    conteudo.newLineAtOffset(50, y);
                }
                conteudo.setFont(i < 0 ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA, i < 0 ? 13 : 10);
                // The standard fonts write Latin-1 text; anything else becomes "?".
                conteudo.showText((i < 0 ? titulo : linhas.get(i)).replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
                conteudo.newLineAtOffset(0, i < 0 ? -24 : -14);
                y -= i < 0 ? 24 : 14;
            }
            conteudo.endText();
            conteudo.close();
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            documento.save(saida);
            return saida.toByteArray();
        }
    }
}
