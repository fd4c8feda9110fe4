/*
 * Stands for the campus telephone directory's search (telefonia.example). It looks up the
 * extensions whose users match the searched name in data/ramais.json and answers in ISO-8859-1,
 * as the app reads it.
 */
package stubserver;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Ramais {

    private Ramais() {
    }

    static void register() {
        StubServer.route("telefonia.example", "/telefonia/ramais/Busca_mobile.php", Ramais::busca);
    }

    /** {"RAMAIS":[…]} with the extensions where a user has every searched word, or {"erro":…}. */
    private static StubServer.Reply busca(StubServer.Request request) throws Exception {
        String param = request.query(StandardCharsets.ISO_8859_1).getOrDefault("param", "");
        JsonObject resposta = new JsonObject();
        if (param.trim().isEmpty()) {
            resposta.addProperty("erro", "Informe o nome da pessoa a pesquisar.");
        } else {
            String[] palavras = normaliza(param).trim().split("\\s+");
            JsonArray ramais = new JsonArray();
            for (JsonElement e : new Gson().fromJson(StubServer.data("ramais.json"), JsonArray.class)) {
                JsonObject ramal = e.getAsJsonObject();
                boolean achou = false;
                for (JsonElement usuario : ramal.getAsJsonArray("usuarios")) {
                    achou |= contemTodas(normaliza(usuario.getAsString()), palavras);
                }
                if (achou) {
                    JsonObject linha = new JsonObject();
                    linha.addProperty("ramal", ramal.get("ramal").getAsString());
                    linha.addProperty("usuarios", String.join(", ", new Gson().fromJson(ramal.get("usuarios"), String[].class)));
                    linha.addProperty("unidade", ramal.get("unidade").getAsString());
                    linha.addProperty("departamento", ramal.get("departamento").getAsString());
                    ramais.add(linha);
                }
            }
            resposta.add("RAMAIS", ramais);
        }
        return StubServer.Reply.text("application/json; charset=ISO-8859-1", resposta.toString(), StandardCharsets.ISO_8859_1);
    }

    /** Each searched word must begin a word of the name. */
    private static boolean contemTodas(String nome, String[] palavras) {
        for (String palavra : palavras) {
            if (!(" " + nome).contains(" " + palavra)) {
                return false;
            }
        }
        return true;
    }

    private static String normaliza(String texto) {
        return StringUtils.stripAccents(texto).toLowerCase(Locale.ROOT);
    }
}
