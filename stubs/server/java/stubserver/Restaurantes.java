/*
 * Stand-in for the restaurants' services: the Campinas menu by meal (JSON, for the tabs) and its
 * header text, the menus of Campinas, PFL and FCA as HTML pages (one a day), and the restaurant
 * cameras. Menus come from stubs/server/data/cardapio_{campinas,pfl,fca}.json; a camera's reply
 * joins its entry of cameras.json with its picture <camera>.jpg, Base64-encoded.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Restaurantes {

    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Locale PT_BR = new Locale("pt", "BR");

    /** Dishes of a meal: data key, JSON key of the tabs, label on the HTML pages. */
    private static final String[][] PRATOS = {
        {"acompanhamento", "ACOMPANHAMENTO", null},
        {"prato_principal", "PRATO_PRINCIPAL", "Prato principal"},
        {"guarnicao", "GUARNICAO", "Guarnição"},
        {"pts", "PTS", "PTS"},
        {"salada", "SALADA", "Salada"},
        {"sobremesa", "SOBREMESA", "Sobremesa"},
        {"suco", "SUCO", "Suco"},
        {"obs", "OBS", "Obs."},
    };

    private Restaurantes() {
    }

    static void register() {
        StubServer.route("api.services.example", "/Mobile/CardapioPrefeituraCampinasJSON", r -> cardapioPorRefeicao());
        StubServer.route("api2.services.example", "/mobile/campus/info_cardapio.php", r -> informacao());
        StubServer.route("servicos.example", "/Mobile/CardapioPrefeituraCampinas", r -> paginas("campinas"));
        StubServer.route("servicos.example", "/Mobile/CardapioPFL", r -> paginas("pfl"));
        StubServer.route("servicos.example", "/Mobile/CardapioFCA", r -> paginas("fca"));
        StubServer.route("webservices.campus.example", "/cameras/", Restaurantes::camera);
    }

    private static JsonObject cardapio(String restaurante) throws Exception {
        return JsonParser.parseString(StubServer.data("cardapio_" + restaurante + ".json")).getAsJsonObject();
    }

    /** {"CARDAPIO_INFORMACAO", "CARDAPIO": one entry a meal, blank dishes as "Não informado"}. */
    private static StubServer.Reply cardapioPorRefeicao() throws Exception {
        JsonObject dados = cardapio("campinas");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.getAsJsonArray("refeicoes")) {
            JsonObject refeicao = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("TITULO_FORMATADO", "<b>" + texto(refeicao, "refeicao") + "</b><br>"
                    + LocalDate.parse(texto(refeicao, "data")).format(DIA));
            for (String[] prato : PRATOS) {
                String valor = texto(refeicao, prato[0]);
                item.addProperty(prato[1], valor.isEmpty() ? "Não informado" : valor);
            }
            lista.add(item);
        }
        JsonObject resposta = new JsonObject();
        resposta.addProperty("CARDAPIO_INFORMACAO", texto(dados, "informacao"));
        resposta.add("CARDAPIO", lista);
        return StubServer.Reply.json(resposta.toString());
    }

    private static StubServer.Reply informacao() throws Exception {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("CARDAPIO_INFORMACAO", texto(cardapio("campinas"), "informacao"));
        return StubServer.Reply.json(resposta.toString());
    }

    /** {"cardapio": one HTML page a day, its meals in order}; no meals gives ["sem_cardapio"]. */
    private static StubServer.Reply paginas(String restaurante) throws Exception {
        Map<String, StringBuilder> dias = new LinkedHashMap<>();
        for (JsonElement e : cardapio(restaurante).getAsJsonArray("refeicoes")) {
            JsonObject refeicao = e.getAsJsonObject();
            String data = texto(refeicao, "data");
            StringBuilder pagina = dias.get(data);
            if (pagina == null) {
                LocalDate dia = LocalDate.parse(data);
                String semana = dia.getDayOfWeek().getDisplayName(TextStyle.FULL, PT_BR);
                pagina = new StringBuilder("<b>" + semana.substring(0, 1).toUpperCase(PT_BR) + semana.substring(1)
                        + ", " + dia.format(DIA) + "</b><br>");
                dias.put(data, pagina);
            }
            pagina.append("<br><b>").append(html(texto(refeicao, "refeicao"))).append("</b><br>");
            for (String[] prato : PRATOS) {
                String valor = texto(refeicao, prato[0]);
                if (!valor.isEmpty()) {
                    pagina.append(prato[2] == null ? "" : prato[2] + ": ").append(html(valor)).append("<br>");
                }
            }
        }
        JsonArray lista = new JsonArray();
        for (StringBuilder pagina : dias.values()) {
            lista.add(pagina.toString());
        }
        if (lista.size() == 0) {
            lista.add("sem_cardapio");
        }
        JsonObject resposta = new JsonObject();
        resposta.add("cardapio", lista);
        return StubServer.Reply.json(resposta.toString());
    }

    /** /cameras/<camera>.json: the camera's data with its picture in "image_jpg_b64". */
    private static StubServer.Reply camera(StubServer.Request request) throws Exception {
        String nome = request.path.substring(request.path.lastIndexOf('/') + 1).replaceAll("\\.json$", "");
        JsonElement dados = JsonParser.parseString(StubServer.data("cameras.json")).getAsJsonObject().get(nome);
        if (dados == null) {
            return new StubServer.Reply(404, "text/plain", ("camera not found: " + nome).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject resposta = dados.getAsJsonObject().deepCopy();
        resposta.addProperty("image_jpg_b64",
                Base64.getEncoder().encodeToString(Files.readAllBytes(StubServer.DATA.resolve(nome + ".jpg"))));
        return StubServer.Reply.json(resposta.toString());
    }

    private static String texto(JsonObject objeto, String chave) {
        JsonElement valor = objeto.get(chave);
        return valor == null || valor.isJsonNull() ? "" : valor.getAsString().trim();
    }

    private static String html(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
