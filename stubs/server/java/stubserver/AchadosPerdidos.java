/*
 * Stand-in for the lost-and-found service (PrefeituraSAP): the items of
 * stubs/server/data/sap.json, newest first, each with all five fields as the data gives them (a
 * missing one as "").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class AchadosPerdidos {

    /** Data key and reply key of each field. */
    private static final String[][] CAMPOS = {
        {"data", "DATA"},
        {"material", "MATERIAL"},
        {"identificacao", "IDENTIFICACAO"},
        {"local", "LOCAL_ENCONTRADO"},
        {"campus", "CAMPUS"},
    };

    private AchadosPerdidos() {
    }

    static void register() {
        StubServer.route("api.services.example", "/Mobile/PrefeituraSAP", r -> itens());
    }

    private static StubServer.Reply itens() throws Exception {
        List<JsonObject> itens = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.data("sap.json")).getAsJsonArray()) {
            JsonObject dado = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String[] campo : CAMPOS) {
                JsonElement valor = dado.get(campo[0]);
                item.add(campo[1], valor == null || valor.isJsonNull() ? new JsonPrimitive("") : valor);
            }
            itens.add(item);
        }
        // "yyyy-MM-dd HH:mm:ss" sorts as text.
        itens.sort((a, b) -> b.get("DATA").getAsString().compareTo(a.get("DATA").getAsString()));
        JsonArray lista = new JsonArray();
        itens.forEach(lista::add);
        JsonObject resposta = new JsonObject();
        resposta.add("SAP", lista);
        return StubServer.Reply.json(resposta.toString());
    }
}
