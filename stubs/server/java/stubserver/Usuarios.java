/*
 * Stand-in for the user queries of api.services.example/Mobile/: the card balance (ConsultaSaldo)
 * and the health-centre appointments (ConsultaCecomJSON). Both take the form fields rauser and
 * rapassword3 (the password's SHA-512 hex, as the app's Utils computes it), check them against
 * the users of stubs/server/data/usuarios.json and answer that user's data, or {"erro": …}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.Function;

final class Usuarios {

    private static final String HOST = "api.services.example";

    private Usuarios() {
    }

    static void register() {
        StubServer.route(HOST, "/Mobile/ConsultaSaldo", request -> responde(request, Usuarios::saldo));
        StubServer.route(HOST, "/Mobile/ConsultaCecomJSON", request -> responde(request, Usuarios::cecom));
    }

    /** The reply of the user named by rauser when rapassword3 is that user's hash; else an erro. */
    private static StubServer.Reply responde(StubServer.Request request, Function<JsonObject, JsonObject> resposta)
            throws Exception {
        Map<String, String> form = request.form();
        for (JsonElement elemento : JsonParser.parseString(StubServer.data("usuarios.json")).getAsJsonArray()) {
            JsonObject usuario = elemento.getAsJsonObject();
            if (usuario.get("login").getAsString().equals(form.get("rauser"))) {
                return usuario.get("senha").getAsString().equals(form.get("rapassword3"))
                        ? StubServer.Reply.json(resposta.apply(usuario).toString())
                        : erro("Senha incorreta.");
            }
        }
        return erro("Usuário não encontrado.");
    }

    /** {"cartao": [the user's cards]} */
    private static JsonObject saldo(JsonObject usuario) {
        JsonObject json = new JsonObject();
        json.add("cartao", usuario.getAsJsonArray("cartao"));
        return json;
    }

    /** {"ODONTO": […], "CLIMED": […]}: the user's appointments, each with its group's name as tipo. */
    private static JsonObject cecom(JsonObject usuario) {
        JsonObject consultas = usuario.getAsJsonObject("consultas");
        JsonObject json = new JsonObject();
        String[][] grupos = {{"ODONTO", "Odontologia"}, {"CLIMED", "Clínica Médica"}};
        for (String[] grupo : grupos) {
            JsonArray lista = new JsonArray();
            for (JsonElement consulta : consultas.getAsJsonArray(grupo[0])) {
                JsonObject item = consulta.getAsJsonObject().deepCopy();
                item.addProperty("tipo", grupo[1]);
                lista.add(item);
            }
            json.add(grupo[0], lista);
        }
        return json;
    }

    private static StubServer.Reply erro(String mensagem) {
        JsonObject json = new JsonObject();
        json.addProperty("erro", mensagem);
        return StubServer.Reply.json(json.toString());
    }
}
