/*
 * Fetches news identifiers from a remote news service with one HTTP POST and turns the JSON reply
 * into a ViewCotilNoticias. The only method returns Object: a ViewCotilNoticias on success, a
 * message String for a connection, server or parsing failure, or null when there is no reply and
 * no exception, or when an unexpected exception escapes to the outer handler. Callers must
 * therefore check the runtime type of the result.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.CotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.Parametros;
import br.evdalin.ccuec.unicampservicos.domain.ViewCotilNoticias;
import br.evdalin.ccuec.unicampservicos.util.Http;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvdalinServicosCotilRepository {
    public static final String BASE_URI_COTIL_NOTICIAS = "https://news.school.example/noticias/service";

    /**
     * Only the first argument is read, as the dateHour parameter; calling with no arguments throws
     * an index exception that the outer catch turns into null.
     */
    public static Object servicoCotilNoticiasNovas(String... parametrosServico) {
        List<CotilNoticias> listaCotilNoticias = new ArrayList<>();
        String getResponse = null;
        JSONArray listaRetornoServicoJSON;
        boolean erro = false;
        try {
            List<Parametros> parametros = new ArrayList<>();
            int posicaoLista;
            parametros.add(new Parametros("dateHour", parametrosServico[0]));

            try {
                // The URI is a constant starting with https, so the HTTPS helper is the branch
                // taken.
                if (BASE_URI_COTIL_NOTICIAS.matches("^(https)://.*$")) {
                    getResponse = Http.recuperaHTTPSPost(BASE_URI_COTIL_NOTICIAS, parametros);
                } else {
                    getResponse = Http.recuperaHTTPPost(BASE_URI_COTIL_NOTICIAS, parametros);
                }
            } catch (Exception e) {
                erro = true;
            }
            // A null reply without an exception yields null, while a failed request yields the
            // connection message.
            if(getResponse==null){
                if (erro) {
                    return "Verifique se sua conexão está ativa.";
                } else {
                    return null;
                }
            }
            try {
                /* Convertendo o retorno do servico de noticias */
                JSONObject conteudoServicoJson = new JSONObject(getResponse);
                // A reply carrying an erro key returns that server text unchanged instead of a
                // list.
                if (conteudoServicoJson.has("erro")) {
                    return conteudoServicoJson.getString("erro");
                } else {
                    try {
                        listaRetornoServicoJSON = conteudoServicoJson.getJSONArray("NEWS");
                    } catch (Exception e) {
                        return "Ocorreu um problema nos dados.";
                    }
                }
            } catch (Exception e) {
                try {
                    return "Ocorreu um problema ao recuperar as consultas.";
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }

            JSONObject currentConvert;
            try {
                // optJSONObject returns null past the end or for a non-object element, so the loop
                // stops at the first such entry; an empty NEWS array gives an empty list. An entry
                // without NEWS_ID is stored with a null id.
                currentConvert = listaRetornoServicoJSON.optJSONObject(0);
                posicaoLista = 0;
                while (currentConvert != null) {
                    listaCotilNoticias.add(new CotilNoticias(currentConvert.has("NEWS_ID") ? currentConvert.getInt("NEWS_ID") : null));
                    posicaoLista++;
                    currentConvert = listaRetornoServicoJSON.optJSONObject(posicaoLista);
                }
            } catch (Exception e) {
                return "Ocorreu um problema na visualização.";
            }
        } catch (Exception e) {
            return null;
        }

        try {
            ViewCotilNoticias viewCotilNoticias = new ViewCotilNoticias();
            viewCotilNoticias.setListaCotilNoticias(listaCotilNoticias);

            return viewCotilNoticias;
        } catch (Exception e) {
            return "Ocorreu um problema nos dados.";
        }
    }
}
