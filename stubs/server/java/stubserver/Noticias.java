/*
 * Stands for two news services: the medical school's news and events (news.medicine.example),
 * from data/fcm.json, and the school's news service (noticias.example), from
 * data/cotil_noticias.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.text.translate.NumericEntityEscaper;

final class Noticias {

    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Noticias() {
    }

    static void register() {
        StubServer.route("news.medicine.example", "/", Noticias::fcm);
        StubServer.route("noticias.example", "/noticias/service", Noticias::cotil);
    }

    /**
     * {"NOTICIAS":[…],"EVENTOS":[…]}: news newest first with their publication date, events by
     * date with their event date (dd-MM-yyyy).
     */
    private static StubServer.Reply fcm(StubServer.Request request) throws Exception {
        List<JsonObject> noticias = new ArrayList<>();
        List<JsonObject> eventos = new ArrayList<>();
        for (JsonElement e : new Gson().fromJson(StubServer.data("fcm.json"), JsonArray.class)) {
            JsonObject item = e.getAsJsonObject();
            ("evento".equals(item.get("tipo").getAsString()) ? eventos : noticias).add(item);
        }
        Comparator<JsonObject> porData = Comparator.comparing(o -> LocalDate.parse(o.get("data").getAsString()));
        noticias.sort(porData.reversed());
        eventos.sort(porData);
        JsonObject resposta = new JsonObject();
        resposta.add("NOTICIAS", linhas(noticias, "data_publicacao"));
        resposta.add("EVENTOS", linhas(eventos, "data_evento"));
        return StubServer.Reply.json(resposta.toString());
    }

    private static JsonArray linhas(List<JsonObject> itens, String campoData) {
        JsonArray linhas = new JsonArray();
        for (JsonObject item : itens) {
            JsonObject linha = new JsonObject();
            linha.addProperty("href", item.get("href").getAsString());
            linha.addProperty("titulo", item.get("titulo").getAsString());
            linha.addProperty(campoData, LocalDate.parse(item.get("data").getAsString()).format(DATA));
            linhas.add(linha);
        }
        return linhas;
    }

    /** {"NEWS":[…]}, newest first, title and body with HTML entities for non-ASCII letters. */
    private static StubServer.Reply cotil(StubServer.Request request) throws Exception {
        List<JsonObject> noticias = new ArrayList<>();
        for (JsonElement e : new Gson().fromJson(StubServer.data("cotil_noticias.json"), JsonArray.class)) {
            noticias.add(e.getAsJsonObject());
        }
        noticias.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed());
        JsonArray linhas = new JsonArray();
        NumericEntityEscaper entidades = NumericEntityEscaper.above(0x7f);
        for (JsonObject noticia : noticias) {
            JsonObject linha = new JsonObject();
            linha.addProperty("NEWS_ID", noticia.get("id").getAsInt());
            linha.addProperty("NEWS_TITLE", entidades.translate(noticia.get("titulo").getAsString()));
            linha.addProperty("NEWS_BODY", entidades.translate(noticia.get("corpo").getAsString()));
            linhas.add(linha);
        }
        JsonObject resposta = new JsonObject();
        resposta.add("NEWS", linhas);
        return StubServer.Reply.json(resposta.toString());
    }
}
