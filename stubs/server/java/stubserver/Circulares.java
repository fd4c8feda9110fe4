/*
 * Stand-in for the campus bus services (api.services.example/Mobile/PrefeituraLinhaCircular...,
 * PrefeituraPontosCircular, PrefeituraCircularKML, PrefeituraBuscaCirculares): lines, stops,
 * timetables and routes from stubs/server/data/circulares.json. A vehicle in service goes round
 * its line's route once per lap, so its position is worked out from the clock; status 3 means out
 * of service, with no position (0,0).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.Map;

final class Circulares {

    private static final String HOST = "api.services.example";

    private Circulares() {
    }

    static void register() {
        StubServer.route(HOST, "/Mobile/PrefeituraLinhaCircular", Circulares::linhas);
        StubServer.route(HOST, "/Mobile/PrefeituraLinhaCircularRest", Circulares::posicao);
        StubServer.route(HOST, "/Mobile/PrefeituraPontosCircular", r -> paradas());
        StubServer.route(HOST, "/Mobile/PrefeituraCircularKML", Circulares::kml);
        StubServer.route(HOST, "/Mobile/PrefeituraBuscaCirculares", r -> horarios());
    }

    private static JsonArray dados() throws Exception {
        return JsonParser.parseString(StubServer.data("circulares.json")).getAsJsonArray();
    }

    /** The line with the id, or null. */
    private static JsonObject linha(String id) throws Exception {
        for (JsonElement e : dados()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id).trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * With id_dispositivo: {"CIRCULARES":[each line with its first vehicle]}. With id_circular
     * alone: {"CIRCULAR":[that line's vehicles in service, with their positions]}.
     */
    private static StubServer.Reply linhas(StubServer.Request request) throws Exception {
        Map<String, String> form = request.form();
        JsonObject resposta = new JsonObject();
        JsonArray lista = new JsonArray();
        if (form.containsKey("id_dispositivo")) {
            for (JsonElement e : dados()) {
                JsonObject linha = e.getAsJsonObject();
                JsonObject veiculo = linha.getAsJsonArray("veiculos").get(0).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("ID_CIRCULAR", linha.get("id").getAsString());
                item.addProperty("ID_DISPOSITIVO", veiculo.get("dispositivo").getAsString());
                item.addProperty("CIRCULAR", linha.get("nome").getAsString());
                item.addProperty("STATUS", veiculo.get("status").getAsInt());
                lista.add(item);
            }
            resposta.add("CIRCULARES", lista);
        } else {
            JsonObject linha = linha(form.get("id_circular"));
            if (linha == null) {
                resposta.addProperty("erro", "Circular não encontrado.");
                return StubServer.Reply.json(resposta.toString());
            }
            for (JsonElement v : linha.getAsJsonArray("veiculos")) {
                if (v.getAsJsonObject().get("status").getAsInt() != 3) {
                    lista.add(veiculo(linha, v.getAsJsonObject()));
                }
            }
            resposta.add("CIRCULAR", lista);
        }
        return StubServer.Reply.json(resposta.toString());
    }

    /** The vehicle id_dispositivo of line id_circular; 0,0 with status 3 when there is none. */
    private static StubServer.Reply posicao(StubServer.Request request) throws Exception {
        Map<String, String> form = request.form();
        JsonObject linha = linha(form.get("id_circular"));
        if (linha != null) {
            for (JsonElement v : linha.getAsJsonArray("veiculos")) {
                if (v.getAsJsonObject().get("dispositivo").getAsString().equals(form.get("id_dispositivo"))) {
                    return StubServer.Reply.json(veiculo(linha, v.getAsJsonObject()).toString());
                }
            }
        }
        JsonObject nenhum = new JsonObject();
        nenhum.addProperty("ID_CIRCULAR", form.get("id_circular"));
        nenhum.addProperty("ID_DISPOSITIVO", form.get("id_dispositivo"));
        nenhum.addProperty("LATITUDE", 0d);
        nenhum.addProperty("LONGITUDE", 0d);
        nenhum.addProperty("STATUS", 3);
        return StubServer.Reply.json(nenhum.toString());
    }

    /** A vehicle now: where it is on the route, its mean speed and status. */
    private static JsonObject veiculo(JsonObject linha, JsonObject veiculo) {
        JsonObject item = new JsonObject();
        item.addProperty("ID_CIRCULAR", linha.get("id").getAsString());
        item.addProperty("ID_DISPOSITIVO", veiculo.get("dispositivo").getAsString());
        item.addProperty("CIRCULAR", linha.get("nome").getAsString());
        int status = veiculo.get("status").getAsInt();
        item.addProperty("STATUS", status);
        if (status == 3) {
            item.addProperty("LATITUDE", 0d);
            item.addProperty("LONGITUDE", 0d);
            return item;
        }
        JsonArray rota = linha.getAsJsonArray("rota");
        double volta = linha.get("volta_minutos").getAsDouble();
        double minutos = System.currentTimeMillis() / 60000.0 + veiculo.get("fase_minutos").getAsDouble();
        double[] ponto = pontoDaRota(rota, (minutos % volta) / volta);
        item.addProperty("LATITUDE", ponto[0]);
        item.addProperty("LONGITUDE", ponto[1]);
        item.addProperty("VELOCIDADE_MEDIA", Math.round(comprimento(rota) / 1000 / (volta / 60)));
        return item;
    }

    /** The point at the given fraction (0 to 1) of the route's length. */
    private static double[] pontoDaRota(JsonArray rota, double fracao) {
        double falta = comprimento(rota) * fracao;
        for (int i = 1; i < rota.size(); i++) {
            double[] a = ponto(rota, i - 1);
            double[] b = ponto(rota, i);
            double trecho = distancia(a, b);
            if (falta <= trecho && trecho > 0) {
                double t = falta / trecho;
                return new double[] {a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
            }
            falta -= trecho;
        }
        return ponto(rota, rota.size() - 1);
    }

    private static double comprimento(JsonArray rota) {
        double total = 0;
        for (int i = 1; i < rota.size(); i++) {
            total += distancia(ponto(rota, i - 1), ponto(rota, i));
        }
        return total;
    }

    private static double[] ponto(JsonArray rota, int i) {
        JsonArray p = rota.get(i).getAsJsonArray();
        return new double[] {p.get(0).getAsDouble(), p.get(1).getAsDouble()};
    }

    /** Metres between two points (flat approximation, fine at a campus's scale). */
    private static double distancia(double[] a, double[] b) {
        double dy = (b[0] - a[0]) * 110540;
        double dx = (b[1] - a[1]) * 111320 * Math.cos(Math.toRadians((a[0] + b[0]) / 2));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** {"CIRCULAR":[every stop of every line, with the times the line passes it]}. */
    private static StubServer.Reply paradas() throws Exception {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados()) {
            JsonObject linha = e.getAsJsonObject();
            for (JsonElement p : linha.getAsJsonArray("paradas")) {
                JsonObject parada = p.getAsJsonObject();
                JsonObject item = parada(linha, parada);
                JsonArray horarios = new JsonArray();
                for (JsonElement partida : linha.getAsJsonArray("partidas")) {
                    horarios.add(horario(partida.getAsString(), parada));
                }
                item.addProperty("HORARIO", horarios.get(0).getAsString());
                item.add("HORARIOS", horarios);
                lista.add(item);
            }
        }
        JsonObject resposta = new JsonObject();
        resposta.add("CIRCULAR", lista);
        return StubServer.Reply.json(resposta.toString());
    }

    /** {"CIRCULARES":[one row per line, stop and departure]}. */
    private static StubServer.Reply horarios() throws Exception {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados()) {
            JsonObject linha = e.getAsJsonObject();
            for (JsonElement p : linha.getAsJsonArray("paradas")) {
                for (JsonElement partida : linha.getAsJsonArray("partidas")) {
                    JsonObject item = parada(linha, p.getAsJsonObject());
                    item.addProperty("ID_PONTO", p.getAsJsonObject().get("id").getAsInt());
                    item.addProperty("HORARIO", horario(partida.getAsString(), p.getAsJsonObject()));
                    lista.add(item);
                }
            }
        }
        JsonObject resposta = new JsonObject();
        resposta.add("CIRCULARES", lista);
        return StubServer.Reply.json(resposta.toString());
    }

    private static JsonObject parada(JsonObject linha, JsonObject parada) {
        JsonObject item = new JsonObject();
        item.addProperty("ID_CIRCULAR", linha.get("id").getAsInt());
        item.addProperty("CIRCULAR", linha.get("nome").getAsString());
        item.addProperty("ONIBUS_ADAPTADO", linha.get("adaptado").getAsString());
        item.addProperty("UNIDADE", parada.get("unidade").getAsString());
        item.addProperty("REFERENCIA", parada.get("referencia").getAsString());
        item.addProperty("COM_COBERTURA", parada.get("cobertura").getAsString());
        item.addProperty("LATITUDE", parada.get("lat").getAsDouble());
        item.addProperty("LONGITUDE", parada.get("lng").getAsDouble());
        return item;
    }

    /** When a departure reaches the stop, as HH:mm. */
    private static String horario(String partida, JsonObject parada) {
        return LocalTime.parse(partida).plusMinutes(parada.get("minuto").getAsLong()).toString();
    }

    /** param1 = line id: that line's route as KML, one LineString. */
    private static StubServer.Reply kml(StubServer.Request request) throws Exception {
        JsonObject linha = linha(request.form().get("param1"));
        if (linha == null) {
            return new StubServer.Reply(404, "text/plain", "circular não encontrado".getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder coordenadas = new StringBuilder();
        for (JsonElement p : linha.getAsJsonArray("rota")) {
            coordenadas.append(p.getAsJsonArray().get(1).getAsDouble()).append(',')
                    .append(p.getAsJsonArray().get(0).getAsDouble()).append(",0 ");
        }
        String nome = linha.get("nome").getAsString();
        String kml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>" + nome + "</name>\n"
                + "<Placemark><name>" + nome + "</name><LineString><coordinates>" + coordenadas.toString().trim()
                + "</coordinates></LineString></Placemark>\n"
                + "</Document></kml>\n";
        return StubServer.Reply.text("application/vnd.google-earth.kml+xml; charset=utf-8", kml, StandardCharsets.UTF_8);
    }
}
