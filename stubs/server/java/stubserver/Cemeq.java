/*
 * Stands for the equipment centre's price-registration status page (equipamentos.example). Each
 * record of data/cemeq.json is a registration (Patc) with its items; the reply has one row per
 * item, in ISO-8859-1, as the app reads it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Cemeq {

    private Cemeq() {
    }

    static void register() {
        StubServer.route("equipamentos.example", "/patc/patc_mobile.asp", Cemeq::situacao);
    }

    /** {"CEMEQ":[{"Patc","Item","Situação da Aquisição","Disponibilidade dos Equipamentos","Fabricante/Modelo"}]}. */
    private static StubServer.Reply situacao(StubServer.Request request) throws Exception {
        JsonArray linhas = new JsonArray();
        for (JsonElement e : new Gson().fromJson(StubServer.data("cemeq.json"), JsonArray.class)) {
            JsonObject registro = e.getAsJsonObject();
            for (JsonElement i : registro.getAsJsonArray("itens")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject linha = new JsonObject();
                linha.addProperty("Patc", registro.get("patc").getAsString());
                linha.addProperty("Item", item.get("item").getAsString());
                linha.addProperty("Situação da Aquisição", item.get("situacao").getAsString());
                linha.addProperty("Disponibilidade dos Equipamentos", item.get("disponibilidade").getAsString());
                linha.addProperty("Fabricante/Modelo", item.get("fabricante").getAsString());
                linhas.add(linha);
            }
        }
        JsonObject resposta = new JsonObject();
        resposta.add("CEMEQ", linhas);
        return StubServer.Reply.text("application/json; charset=ISO-8859-1", resposta.toString(), StandardCharsets.ISO_8859_1);
    }
}
