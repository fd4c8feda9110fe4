/*
 * Stand-in for the campus map services: bicycle racks (PrefeituraPontosBicicletario) and points of
 * interest (PontosInteresse) on api.services.example, and the shops with their ratings
 * (servicos.example/Mobile/PrefeituraPontosComerciais), from the data files bicicletarios.json,
 * pontos_interesse.json and pontos_comerciais.json. A rating sent by POST is kept for the rest of
 * the run and counts in the averages from then on.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Mapas {

    /** Ratings sent during the run, by shop id: price, service, product, cleanliness, organisation. */
    private static final Map<Integer, List<int[]>> AVALIACOES = new HashMap<>();

    /** Reply keys of the averages, in the order of a rating's marks. */
    private static final String[] MEDIAS = {"MEDIA_PRECO", "MEDIA_ATENDIMENTO", "MEDIA_PRODUTO", "MEDIA_LIMPEZA", "MEDIA_ORGANIZACAO"};

    /** Form names of a rating's marks, and the highest value of each. */
    private static final String[] NOTAS = {"preco", "atendimento", "produto", "limpeza", "organizacao"};
    private static final int[] MAXIMOS = {3, 5, 5, 5, 5};

    private Mapas() {
    }

    static void register() {
        StubServer.route("api.services.example", "/Mobile/PrefeituraPontosBicicletario", r -> bicicletarios());
        StubServer.route("api.services.example", "/Mobile/PontosInteresse", r -> pontosInteresse());
        StubServer.route("servicos.example", "/Mobile/PrefeituraPontosComerciais", Mapas::pontosComerciais);
    }

    /** {"BICICLETARIOS":[…]} by unit name. */
    private static StubServer.Reply bicicletarios() throws Exception {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.data("bicicletarios.json")).getAsJsonArray()) {
            JsonObject dado = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("UNIDADE", dado.get("unidade").getAsString());
            item.addProperty("COMPLEMENTO", dado.get("complemento").getAsString());
            item.addProperty("NUMERO_VAGAS", dado.get("vagas").getAsInt());
            item.addProperty("LATITUDE", dado.get("lat").getAsDouble());
            item.addProperty("LONGITUDE", dado.get("lng").getAsDouble());
            lista.add(item);
        }
        lista.sort(Comparator.comparing(o -> o.get("UNIDADE").getAsString()));
        return StubServer.Reply.json(resposta("BICICLETARIOS", lista).toString());
    }

    /** {"PONTOS":[…]} by name. */
    private static StubServer.Reply pontosInteresse() throws Exception {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.data("pontos_interesse.json")).getAsJsonArray()) {
            lista.add(e.getAsJsonObject());
        }
        lista.sort(Comparator.comparing(o -> o.get("nome").getAsString()));
        return StubServer.Reply.json(resposta("PONTOS", lista).toString());
    }

    /** GET: {"PC":[the shops with their averages]}. POST: stores a rating and answers the shop's new averages. */
    private static synchronized StubServer.Reply pontosComerciais(StubServer.Request request) throws Exception {
        JsonArray dados = JsonParser.parseString(StubServer.data("pontos_comerciais.json")).getAsJsonArray();
        if (request.method.equals("POST")) {
            return avalia(dados, request.form());
        }
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados) {
            JsonObject dado = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("ID", dado.get("id").getAsInt());
            item.addProperty("TIPO_PONTO", dado.get("tipo").getAsString());
            item.addProperty("ID_TIPO_PONTO", dado.get("id_tipo").getAsInt());
            item.addProperty("SIGLA", dado.get("sigla").getAsString());
            item.addProperty("COMPLEMENTO", dado.get("complemento").getAsString());
            item.addProperty("LOCAL", dado.get("local").getAsString());
            item.addProperty("LATITUDE", dado.get("lat").getAsString());
            item.addProperty("LONGITUDE", dado.get("lng").getAsString());
            item.addProperty("SERVICOS_PRODUTOS", dado.get("servicos_produtos").getAsString());
            item.addProperty("STATUS", dado.get("status").getAsString());
            item.addProperty("INFO_STATUS", dado.get("info_status").getAsString());
            item.addProperty("THUMB_PONTO", dado.get("thumb").getAsString());
            medias(item, dado);
            lista.add(item);
        }
        return StubServer.Reply.json(resposta("PC", lista).toString());
    }

    /** A rating of a known shop, each mark from 1 to its highest, or {"erro":…}. */
    private static StubServer.Reply avalia(JsonArray dados, Map<String, String> form) {
        JsonObject resposta = new JsonObject();
        JsonObject ponto = null;
        for (JsonElement e : dados) {
            if (e.getAsJsonObject().get("id").getAsString().equals(form.get("id"))) {
                ponto = e.getAsJsonObject();
            }
        }
        if (ponto == null) {
            resposta.addProperty("erro", "Ponto comercial não encontrado.");
            return StubServer.Reply.json(resposta.toString());
        }
        int[] notas = new int[NOTAS.length];
        for (int i = 0; i < NOTAS.length; i++) {
            String nota = form.getOrDefault(NOTAS[i], "");
            notas[i] = nota.matches("[0-9]") ? Integer.parseInt(nota) : 0;
            if (notas[i] < 1 || notas[i] > MAXIMOS[i]) {
                resposta.addProperty("erro", "Nota inválida: " + NOTAS[i]);
                return StubServer.Reply.json(resposta.toString());
            }
        }
        AVALIACOES.computeIfAbsent(ponto.get("id").getAsInt(), k -> new ArrayList<>()).add(notas);
        resposta.addProperty("ID", ponto.get("id").getAsInt());
        medias(resposta, ponto);
        return StubServer.Reply.json(resposta.toString());
    }

    /**
     * Adds the rounded average of each mark, 0 with no rating, and MEDIA_GERAL: the rounded mean
     * of the four marks from 1 to 5.
     */
    private static void medias(JsonObject item, JsonObject ponto) {
        List<int[]> todas = new ArrayList<>();
        for (JsonElement a : ponto.getAsJsonArray("avaliacoes")) {
            JsonArray notas = a.getAsJsonArray();
            int[] avaliacao = new int[notas.size()];
            for (int i = 0; i < avaliacao.length; i++) {
                avaliacao[i] = notas.get(i).getAsInt();
            }
            todas.add(avaliacao);
        }
        todas.addAll(AVALIACOES.getOrDefault(ponto.get("id").getAsInt(), new ArrayList<>()));
        double geral = 0;
        for (int i = 0; i < MEDIAS.length; i++) {
            double soma = 0;
            for (int[] avaliacao : todas) {
                soma += avaliacao[i];
            }
            double media = todas.isEmpty() ? 0 : soma / todas.size();
            item.addProperty(MEDIAS[i], Math.round(media));
            geral += i == 0 ? 0 : media / 4;
        }
        item.addProperty("MEDIA_GERAL", Math.round(geral));
    }

    private static JsonObject resposta(String chave, List<JsonObject> itens) {
        JsonArray lista = new JsonArray();
        itens.forEach(lista::add);
        JsonObject resposta = new JsonObject();
        resposta.add(chave, lista);
        return resposta;
    }
}
