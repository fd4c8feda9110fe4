/*
 * Fetches data from several remote services (meal menus, equipment acquisition records, phone
 * extensions, commercial points, news) and turns each JSON reply into domain objects, and also
 * posts a rating for a commercial point. Each method is static and returns a plain Object, which
 * the caller must tell apart by type: a list or View container on success, a Portuguese message
 * String on failure, or null. The fetchers share one shape: pick the HTTPS or HTTP helper from the
 * URL prefix, decode HTML entities (all but the menu), return any server "erro" text (all but the
 * equipment fetch), read one named array, build one object per element, then wrap the list. No
 * mutable state is shared between calls; only the URL constants are common.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.CotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.Parametros;
import br.evdalin.ccuec.unicampservicos.domain.PatcCemeq;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosComerciais;
import br.evdalin.ccuec.unicampservicos.domain.Ramal;
import br.evdalin.ccuec.unicampservicos.domain.ViewCotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.ViewPatcCemeq;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosComerciais;
import br.evdalin.ccuec.unicampservicos.domain.ViewRamais;
import br.evdalin.ccuec.unicampservicos.util.Http;

import com.google.android.gms.maps.model.LatLng;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no instance state, so every method can be called on its own in any order.
 */
public class EvdalinServicosRepository {
    /**
     * Shared prefix of the menu endpoints and the commercial-point endpoint.
     */
    private static final String URL_BASE = "https://servicos.example/";
    /**
     * Ends with an open query parameter, so mtObtemConsultaRamais appends the URL-encoded search
     * term directly after it.
     */
    public static final String BASE_URI_RAMAIS = "https://telefonia.example/telefonia/ramais/Busca_mobile.php?alvo_busca=pessoa&param=";
    /**
     * The same endpoint serves both the GET that lists the points and the POST that submits a
     * rating.
     */
    public static final String BASE_URL_PREFEITURA_PONTOS_COMERCIAIS = URL_BASE + "Mobile/PrefeituraPontosComerciais";
    public static final String BASE_URI_CEMEQ = "https://equipamentos.example/patc/patc_mobile.asp";
    public static final String BASE_URI_COTIL_NOTICIAS = "https://noticias.example/noticias/service";

    /**
     * Returns an ArrayList<String> of menu lines, an error String, or null. With no arguments, or
     * a null first argument, reading resquest[0] throws inside the try, and the connection message
     * is returned.
     */
    public static Object mtCardapioServlet(Integer... resquest ) {
        ArrayList<String> cardapioView = new ArrayList<String>();
        // Overwritten on every path before the method returns, so this initial value is never what
        // the caller receives.
        Object resultado = cardapioView;
        String resposta = null;

        try {
            String urlBase = URL_BASE + "Mobile/CardapioPrefeituraCampinas";

            // Picks the menu by code: 1 or any unknown value keeps the default Campinas endpoint,
            // 2 selects PFL and 3 selects FCA; for example, 3 yields URL_BASE +
            // "Mobile/CardapioFCA".
            if (resquest[0] == 1)
                urlBase = URL_BASE + "Mobile/CardapioPrefeituraCampinas";
            else if (resquest[0] == 2)
                urlBase = URL_BASE + "Mobile/CardapioPFL";
            else if (resquest[0] == 3)
                urlBase = URL_BASE + "Mobile/CardapioFCA";

            if ( urlBase.matches("^(https)://.*$") ){
                resposta = Http.recuperaHTTPS(urlBase, null);
            } else {
                resposta = Http.recuperaHTTP(urlBase, null);
            }

            // Reached only when the fetch did not throw; if the helper returned null, the parse
            // block below is skipped and the caller receives null rather than a list or a message.
            resultado = null;

        } catch (Exception e) {
            // resposta stays null here, so the parse block is skipped and this message is the
            // result.
            String textErro = "Verifique se sua conexao está ativa.";
            resultado = textErro;
        }

        if (resposta != null) {
            // Points the result back at the list so the loop below fills the object that is
            // returned.
            resultado = cardapioView;
            try {
                JSONObject jsonTODOS = new JSONObject(resposta);
                // A server-side error in the "erro" key wins over any menu content and is returned
                // verbatim.
                if (jsonTODOS.has("erro")) {
                    resultado = jsonTODOS.getString("erro");
                } else {
                    JSONArray jsonArray;
                    try {
                        // A missing or non-array "cardapio" key ends the method at once with a
                        // message.
                        jsonArray = jsonTODOS.getJSONArray("cardapio");
                    } catch (Exception e) {
                        String textErro = "Ocorreu um problema no cardápio obtido.";
                        resultado = textErro;
                        return resultado;
                    }

                    try { //view
                        // If reading an element fails partway, the lines already added stay in the
                        // list, but the result becomes the message, so the caller never gets the
                        // partial list.
                        for (int i = 0; i < jsonArray.length(); i++)
                            cardapioView.add(jsonArray.getString(i));
                    } catch (Exception e) {
                        String textErro = "Ocorreu um problema na visualização do cardápio.";
                        resultado = textErro;
                    }

                }

            } catch (Exception e) {
                // Reached when the body is not a valid JSON object.
                e.printStackTrace();
                String textErro = "Ocorreu um problema no tratamento do cardápio.";
                resultado = textErro;
                return resultado;
            }

        }

        return resultado;
    }

    /**
     * Fetches a fixed endpoint and returns a ViewPatcCemeq, an error String, or null when the
     * helper returns null without throwing. Unlike the other fetchers, it does not check for an
     * "erro" key.
     */
    public static Object mtObtemPatcCemeq(String... params) {
        List<PatcCemeq> resultadocemeqs = new ArrayList<PatcCemeq>();
        Object resultado = null;
        String resultadoErro = "Verifique se sua conexão está ativa.";

        String resposta = null;

        try {
            String PatcCemeqConsulta = EvdalinServicosRepository.BASE_URI_CEMEQ;
            resultado = null;
            if ( PatcCemeqConsulta.matches("^(https)://.*$") ){
                // The reply is requested as ISO-8859-1 text before entity decoding.
                resposta = Http.recuperaHTTPS(PatcCemeqConsulta, "ISO-8859-1");
            } else {
                resposta = Http.recuperaHTTP(PatcCemeqConsulta, "ISO-8859-1");
            }
        } catch (Exception e) {
            resultado = resultadoErro;
        }


        if (resposta != null) {
            try {
                // HTML entities are decoded before parsing, so fields reach the domain objects as
                // plain text, e.g. "&ccedil;" becomes "ç".
                String saida = StringEscapeUtils.unescapeHtml3(resposta);
                JSONObject jsonTODOS = new JSONObject(saida);

                JSONArray news;
                try {
                    // The records must sit under the "CEMEQ" array; otherwise a message is
                    // returned early.
                    news = jsonTODOS.getJSONArray("CEMEQ");
                } catch (Exception e) {
                    String textErro = "Ocorreu um problema nos dados.";
                    resultado = textErro;
                    return resultado;
                }

                try {
                    PatcCemeq cemeq;
                    // Patc só é exibido quando muda em relação ao último Patc mostrado
                    String patcok = "";
                    // optJSONObject returns null past the end or for a non-object element, so the
                    // loop stops at the first non-object and drops anything after it. An empty
                    // array gives an empty list.
                    JSONObject prop = news.optJSONObject(0);
                    int i = 0;
                    while (prop != null) {
                        String patcPesquisa;
                        if (prop.has("Patc") && !prop.getString("Patc").equalsIgnoreCase(patcok)) {
                            patcPesquisa = prop.getString("Patc");
                            patcok = prop.getString("Patc");
                        } else {
                            patcPesquisa = "";
                        }
                        // Each missing key becomes a null field instead of an error.
                        cemeq = new PatcCemeq(
                                patcPesquisa,
                                !prop.has("Item") ? null : prop.getString("Item"),
                                !prop.has("Situação da Aquisição") ? null : prop.getString("Situação da Aquisição"),
                                !prop.has("Disponibilidade dos Equipamentos") ? null : prop.getString("Disponibilidade dos Equipamentos"),
                                !prop.has("Fabricante/Modelo") ? null : prop.getString("Fabricante/Modelo")
                        );

                        resultadocemeqs.add(cemeq);
                        i++;
                        prop = news.optJSONObject(i);
                    }

                } catch (Exception e) {
                    // Any failure while building a row discards every row already built and
                    // returns only this message.
                    resultado = "Ocorreu um problema na visualização.";
                    return resultado;
                }

                try {
                    // The view becomes the result before the setter runs. If the setter throws,
                    // the catch replaces it with a message, so a half-filled view is never
                    // returned.
                    ViewPatcCemeq viewPatcCemeq = new ViewPatcCemeq();
                    resultado = viewPatcCemeq;
                    viewPatcCemeq.setListaPatcCemeq(resultadocemeqs);
                } catch (Exception e) {
                    resultado = "Ocorreu um problema nos dados.";
                }


            } catch (Exception e) {
                // Covers a body that fails to parse as a JSON object after entity decoding.
                e.printStackTrace(System.out);
                resultado = "Ocorreu um problema ao recuperar as consultas.";
            }
        }
        return resultado;
    }

    /**
     * params[0] is the search term. With no arguments or a null term, the failure is caught below
     * and the connection message is returned.
     */
    public static Object mtObtemConsultaRamais(String... params) {
        List<Ramal> resultadoramais = new ArrayList<Ramal>();
        Object resultado = null;
        String resposta = null;
        String resultadoErro = "Verifique se sua conexão está ativa.";
        try {
            // Encodes in ISO-8859-1: for example, "João Silva" becomes "Jo%E3o+Silva", with the
            // space turned into "+".
            String usuarioctr = URLEncoder.encode(params[0], "iso-8859-1");
            String usuariocti = EvdalinServicosRepository.BASE_URI_RAMAIS + usuarioctr;
            resultado = null;
            if ( usuariocti.matches("^(https)://.*$") ){
                resposta = Http.recuperaHTTPS(usuariocti, "ISO-8859-1");
            } else {
                resposta = Http.recuperaHTTP(usuariocti, "ISO-8859-1");
            }
        } catch (Exception e) {
            resultado = resultadoErro;
        }
        if (resposta != null) {
            try {
                String saida = StringEscapeUtils.unescapeHtml3(resposta);
                JSONObject jsonTODOS = new JSONObject(saida);
                // A server-reported error is returned as the result text, with no list built.
                if (jsonTODOS.has("erro")) {
                    resultado = jsonTODOS.getString("erro");
                } else {
                    JSONArray news;
                    try {
                        news = jsonTODOS.getJSONArray("RAMAIS");
                    } catch (Exception e) {
                        String textErro = "Ocorreu um problema nos dados.";
                        resultado = textErro;
                        return resultado;
                    }

                    try {
                        Ramal ramal;
                        // Same scan as the other fetchers: it reads objects from index 0 until
                        // optJSONObject yields null.
                        JSONObject prop = news.optJSONObject(0);
                        int i = 0;

                        while (prop != null) {
                            // Present fields are trimmed of surrounding whitespace, and absent
                            // ones become null.
                            ramal = new Ramal(
                                    !prop.has("ramal") ? null : prop.getString("ramal").trim(),
                                    !prop.has("usuarios") ? null : prop.getString("usuarios").trim(),
                                    !prop.has("unidade") ? null : prop.getString("unidade").trim(),
                                    !prop.has("departamento") ? null : prop.getString("departamento").trim()
                            );
                            resultadoramais.add(ramal);
                            i++;
                            prop = news.optJSONObject(i);
                        }
                    } catch (Exception e) {
                        resultado = "Ocorreu um problema na visualização.";
                        return resultado;
                    }

                    try {
                        ViewRamais viewRamais = new ViewRamais();
                        resultado = viewRamais;
                        viewRamais.setListaRamais(resultadoramais);
                    } catch (Exception e) {
                        resultado = "Ocorreu um problema nos dados.";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
                resultado = "Ocorreu um problema ao recuperar o ramal.";
            }
        }
        return resultado;
    }

    /**
     * Returns a ViewPrefeituraPontosComerciais, an error String, or null when the helper returns
     * null without throwing.
     */
    public static Object mtObtemPrefeituraPontosComerciais(String... params) {

        List<PrefeituraPontosComerciais> PrefeituraPontosComerciaislist = new ArrayList<PrefeituraPontosComerciais>();
        Object resultado = null;
        String resultadoErro = "Verifique se sua conexão está ativa.";
        String resposta = null;

        try {
            String urlBasePrefeituraPontosComerciais = EvdalinServicosRepository.BASE_URL_PREFEITURA_PONTOS_COMERCIAIS;
            resultado = null;

            if ( urlBasePrefeituraPontosComerciais.matches("^(https)://.*$") ){
                resposta = Http.recuperaHTTPS(urlBasePrefeituraPontosComerciais, null);
            } else {
                resposta = Http.recuperaHTTP(urlBasePrefeituraPontosComerciais, null);
            }

        } catch (Exception e) {
            resultado = resultadoErro;
        }

        if (resposta != null) {
            try {
                String saida = StringEscapeUtils.unescapeHtml3(resposta);
                JSONObject jsonTODOS = new JSONObject(saida);
                if (jsonTODOS.has("erro")) {
                    resultado = jsonTODOS.getString("erro");
                } else {
                    JSONArray news;
                    try {
                        // The points must sit under the "PC" array; otherwise a message is
                        // returned early.
                        news = jsonTODOS.getJSONArray("PC");
                    } catch (Exception e) {
                        String textErro = "Ocorreu um problema nos dados.";
                        resultado = textErro;
                        return resultado;
                    }

                    try {
                        PrefeituraPontosComerciais prefeituraPontosComerciais;
                        JSONObject prop = news.optJSONObject(0);
                        int i = 0;

                        while (prop != null) {
                            // Integer fields use getInt and fall back to null when the key is
                            // absent; string fields are trimmed. Coordinates come as strings:
                            // "-22.8 " is trimmed and parsed to -22.8, and a missing key gives 0,
                            // so a point lacking both sits at (0, 0). A non-numeric coordinate
                            // throws and sends the whole call to the visualization message.
                            prefeituraPontosComerciais = new PrefeituraPontosComerciais(
                                    !prop.has("ID") ? null : prop.getInt("ID"),
                                    !prop.has("TIPO_PONTO") ? null : prop.getString("TIPO_PONTO").trim(),
                                    !prop.has("SIGLA") ? null : prop.getString("SIGLA").trim(),
                                    !prop.has("COMPLEMENTO") ? null : prop.getString("COMPLEMENTO").trim(),
                                    !prop.has("LOCAL") ? null : prop.getString("LOCAL").trim(),
                                    new LatLng(
                                            !prop.has("LATITUDE") ? 0 : Double.valueOf(prop.getString("LATITUDE").trim()),
                                            !prop.has("LONGITUDE") ? 0 : Double.valueOf(prop.getString("LONGITUDE").trim())
                                    ),
                                    !prop.has("SERVICOS_PRODUTOS") ? null : prop.getString("SERVICOS_PRODUTOS").trim(),
                                    !prop.has("STATUS") ? null : prop.getString("STATUS").trim(),
                                    !prop.has("INFO_STATUS") ? null : prop.getString("INFO_STATUS").trim(),
                                    !prop.has("ID_TIPO_PONTO") ? null : prop.getInt("ID_TIPO_PONTO"),
                                    !prop.has("MEDIA_PRECO") ? null : prop.getInt("MEDIA_PRECO"),
                                    !prop.has("MEDIA_ATENDIMENTO") ? null : prop.getInt("MEDIA_ATENDIMENTO"),
                                    !prop.has("MEDIA_PRODUTO") ? null : prop.getInt("MEDIA_PRODUTO"),
                                    !prop.has("MEDIA_LIMPEZA") ? null : prop.getInt("MEDIA_LIMPEZA"),
                                    !prop.has("MEDIA_ORGANIZACAO") ? null : prop.getInt("MEDIA_ORGANIZACAO"),
                                    !prop.has("THUMB_PONTO") ? null : prop.getString("THUMB_PONTO").trim(),
                                    !prop.has("MEDIA_GERAL") ? null : prop.getInt("MEDIA_GERAL")
                            );

                            PrefeituraPontosComerciaislist.add(prefeituraPontosComerciais);
                            i++;
                            prop = news.optJSONObject(i);
                        }


                    } catch (Exception e) {
                        // One bad record discards the entire list, not just that point.
                        resultado = "Ocorreu um problema na visualização.";
                        return resultado;
                    }

                    // Same ordering as the other wrappers: a setter failure leaves only the
                    // message as the result.
                    try {
                        ViewPrefeituraPontosComerciais viewPrefeituraPontosComerciais = new ViewPrefeituraPontosComerciais();
                        resultado = viewPrefeituraPontosComerciais;
                        viewPrefeituraPontosComerciais.setListaPrefeituraPontosComerciais(PrefeituraPontosComerciaislist);
                    } catch (Exception e) {
                        resultado = "Ocorreu um problema nos dados.";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace(System.out);
                resultado = "Ocorreu um problema ao recuperar o os pontos comerciais.";
            }
        }
        return resultado;
    }

    /**
     * Returns the server's raw reply body unparsed, a message String, or null. A null argument
     * throws at the validity check, which lands in the outer catch and returns null.
     */
    public static Object mPrefeituraPontosComerciaisEnviaAvaliacao(PrefeituraPontosComerciais objetopontoscomerciais) {
        String resposta = null;

        try {
            List<Parametros> parametrosPOST = new ArrayList<Parametros>();

            // An invalid point gets a message and makes no network call.
            if (objetopontoscomerciais.isPontoComercialValido()) {

                // Sends six form fields: the point id plus the five rating scores, each converted
                // with String.valueOf.
                parametrosPOST.add(new Parametros("id", String.valueOf(objetopontoscomerciais.getId_ponto())));
                parametrosPOST.add(new Parametros("preco", String.valueOf(objetopontoscomerciais.getAvaliacao_preco())));
                parametrosPOST.add(new Parametros("atendimento", String.valueOf(objetopontoscomerciais.getAvaliacao_atendimento())));
                parametrosPOST.add(new Parametros("produto", String.valueOf(objetopontoscomerciais.getAvaliacao_produto())));
                parametrosPOST.add(new Parametros("limpeza", String.valueOf(objetopontoscomerciais.getAvaliacao_limpeza())));
                parametrosPOST.add(new Parametros("organizacao", String.valueOf(objetopontoscomerciais.getAvaliacao_organizacao())));

                try {

                    String PC  = EvdalinServicosRepository.BASE_URL_PREFEITURA_PONTOS_COMERCIAIS;
                    boolean URLHTTP = PC.matches("^(https)://.*$");
                    resposta = null;
                    if (URLHTTP) {
                        resposta = Http.recuperaHTTPSPost(PC, parametrosPOST);
                    } else {
                        resposta = Http.recuperaHTTPPost(PC, parametrosPOST);
                    }


                } catch (Exception e) {
                    // A network failure replaces any reply with the connection message.
                    resposta = "Verifique se sua conexão está ativa.";
                }

            } else {
                resposta = "Dados inválidos para o ponto comercial";
            }
        } catch (Exception e) {
            // Reachable only through failures outside the network call, such as a null argument or
            // a throwing getter; resposta is then still null, so null is returned.
            e.printStackTrace(System.out);
        }
        return resposta;

    }

    /**
     * Posts to the news endpoint and returns a ViewCotilNoticias, an error String, or null when
     * the helper returns null without throwing.
     */
    public static Object mbObtemCotilNoticias(String... params) {

        List<CotilNoticias> cotilNoticiaslist = new ArrayList<CotilNoticias>();
        Object resultado = null;
        String resultadoErro = "Verifique se sua conexão está ativa.";
        String resposta = null;

        try {

            // Left empty, so the request is a POST that carries no form fields.
            ArrayList<Parametros> parametrosPOST = new ArrayList<Parametros>();

            String PC  = EvdalinServicosRepository.BASE_URI_COTIL_NOTICIAS;
            boolean URLHTTP = PC.matches("^(https)://.*$");
            resultado = null;
            if (URLHTTP) {
                resposta = Http.recuperaHTTPSPost(PC, parametrosPOST);
            } else {
                resposta = Http.recuperaHTTPPost(PC, parametrosPOST);
            }

        } catch (Exception e) {
            resultado = resultadoErro;
        }

        if (resposta != null) {
            try {
                String saida = StringEscapeUtils.unescapeHtml3(resposta);
                JSONObject jsonTODOS = new JSONObject(saida);
                // A server-reported error is returned verbatim instead of a news list.
                if (jsonTODOS.has("erro")) {

                    resultado = jsonTODOS.getString("erro");
                } else {
                    JSONArray news;
                    try {
                        // News items must sit under the "NEWS" array; otherwise a message is
                        // returned early.
                        news = jsonTODOS.getJSONArray("NEWS");
                    } catch (Exception e) {
                        String textErro = "Ocorreu um problema nos dados.";
                        resultado = textErro;
                        return resultado;
                    }

                    try {
                        CotilNoticias cotilNoticias;
                        JSONObject prop = news.optJSONObject(0);
                        int i = 0;

                        while (prop != null) {
                            // NEWS_ID is read with getInt, and the title and body are trimmed;
                            // each missing key becomes null.
                            cotilNoticias = new CotilNoticias(
                                    !prop.has("NEWS_ID") ? null : prop.getInt("NEWS_ID"),
                                    !prop.has("NEWS_TITLE") ? null : prop.getString("NEWS_TITLE").trim(),
                                    !prop.has("NEWS_BODY") ? null : prop.getString("NEWS_BODY").trim()

                            );

                            cotilNoticiaslist.add(cotilNoticias);
                            i++;
                            prop = news.optJSONObject(i);
                        }

                    } catch (Exception e) {
                        // A single failing item discards every news object already built.
                        resultado = "Ocorreu um problema na visualização.";
                        return resultado;
                    }

                    try {
                        ViewCotilNoticias viewCotilNoticias = new ViewCotilNoticias();
                        resultado = viewCotilNoticias;
                        viewCotilNoticias.setListaCotilNoticias(cotilNoticiaslist);
                    } catch (Exception e) {
                        resultado = "Ocorreu um problema nos dados.";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
                // Reached when the decoded body is not a valid JSON object.
                resultado = "Ocorreu um problema ao recuperar as notícias.";
            }
        }
        return resultado;
    }

}
