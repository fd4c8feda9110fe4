/*
 * Stand-in for the app's servers, which can't be reached from here. It answers HTTPS on
 * 127.0.0.1:443 and HTTP on 127.0.0.1:80 for the host names the app uses (the JVM resolves them
 * to this machine through the hosts file stubs/hosts, and trusts the build's self-signed
 * certificate), by host and path. Each area's endpoints compute their replies from the request
 * and the data files in stubs/server/data.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One endpoint: computes the reply of a request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** What the server received. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final byte[] body;
        public final Map<String, String> headers = new HashMap<>();
        private final String rawQuery;

        Request(String method, String host, String path, String rawQuery, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.rawQuery = rawQuery;
            this.body = body;
        }

        /** The query parameters, decoded with the given charset. */
        public Map<String, String> query(Charset charset) {
            return decode(rawQuery, charset);
        }

        public Map<String, String> query() {
            return query(StandardCharsets.UTF_8);
        }

        /** The form-encoded body's parameters (UTF-8). */
        public Map<String, String> form() {
            return decode(new String(body, StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }

        private static Map<String, String> decode(String text, Charset charset) {
            Map<String, String> map = new LinkedHashMap<>();
            if (text == null || text.isEmpty()) {
                return map;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset.name());
                    map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset.name()));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }
    }

    /** What the server answers. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return text("application/json; charset=utf-8", json, StandardCharsets.UTF_8);
        }

        public static Reply text(String contentType, String text, Charset charset) {
            return new Reply(200, contentType, text.getBytes(charset));
        }
    }

    /** Where the data files are, relative to the project's folder. */
    public static final Path DATA = Paths.get("stubs/server/data");

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private static boolean started;

    private StubServer() {
    }

    /** Serves the handler at the host and path (a path ending in "/" serves everything below it). */
    public static void route(String host, String path, Handler handler) {
        ROUTES.put(host + path, handler);
    }

    /** Starts both servers once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            register();
            KeyStore keyStore = KeyStore.getInstance("JKS");
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);

            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            for (HttpServer server : new HttpServer[] {https, http}) {
                server.createContext("/", StubServer::serve);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Each area adds its endpoints here. */
    private static void register() {
        Restaurantes.register();
        AchadosPerdidos.register();
        Usuarios.register();
        Formularios.register();
        Ramais.register();
        Cemeq.register();
        Noticias.register();
        Circulares.register();
        Mapas.register();
        Documentos.register();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getRawPath();
            Request request = new Request(exchange.getRequestMethod(), host, path,
                    exchange.getRequestURI().getRawQuery(), readAll(exchange.getRequestBody()));
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            Handler handler = find(host, URLDecoder.decode(path, "UTF-8"));
            reply = handler == null
                    ? new Reply(404, "text/plain", ("not found: " + host + path).getBytes(StandardCharsets.UTF_8))
                    : handler.handle(request);
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Handler find(String host, String path) {
        Handler handler = ROUTES.get(host + path);
        for (String prefix = path; handler == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = ROUTES.get(host + prefix + "/");
        }
        return handler != null ? handler : ROUTES.get(host + "/");
    }

    /** Texts served in place of data files (see replace). */
    private static final Map<String, String> REPLACED = new ConcurrentHashMap<>();

    /** Serves the text in place of a data file; null serves the file again. Tests use it. */
    public static void replace(String name, String text) {
        if (text == null) {
            REPLACED.remove(name);
        } else {
            REPLACED.put(name, text);
        }
    }

    /** Reads a data file of stubs/server/data as text. */
    public static String data(String name) throws IOException {
        String text = REPLACED.get(name);
        return text != null ? text : new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
