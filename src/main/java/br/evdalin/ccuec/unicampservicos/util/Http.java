package br.evdalin.ccuec.unicampservicos.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import br.evdalin.ccuec.unicampservicos.domain.Parametros;
import okhttp3.OkHttpClient;

/**
 * Plain GET and form POST requests whose reply is read as text. The HTTPS and HTTP variants
 * differ only in the scheme of the address they are given.
 */
public class Http {

    private static final int TIMEOUT = 20000;

    /**
     * GET; the reply is decoded with the given charset, or UTF-8 when it is null.
     */
    public static String recuperaHTTPS(String url, String charset) throws IOException {
        return recupera(url, charset, null);
    }

    public static String recuperaHTTP(String url, String charset) throws IOException {
        return recupera(url, charset, null);
    }

    /**
     * POST of the parameters as a form (UTF-8); the reply is decoded as UTF-8.
     */
    public static String recuperaHTTPSPost(String url, List<Parametros> parametros) throws IOException {
        return recupera(url, null, parametros);
    }

    public static String recuperaHTTPPost(String url, List<Parametros> parametros) throws IOException {
        return recupera(url, null, parametros);
    }

    /**
     * A builder for OkHttp clients, for callers that set their own timeouts.
     */
    public static OkHttpClient.Builder getNoSSLOkHttpClient() {
        return new OkHttpClient.Builder();
    }

    private static String recupera(String url, String charset, List<Parametros> parametros) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (parametros != null) {
                StringBuilder corpo = new StringBuilder();
                for (Parametros p : parametros) {
                    if (corpo.length() > 0) {
                        corpo.append('&');
                    }
                    corpo.append(URLEncoder.encode(p.getNome(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(p.getValor(), "UTF-8"));
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(corpo.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(charset == null ? "UTF-8" : charset);
            }
        } finally {
            connection.disconnect();
        }
    }
}
