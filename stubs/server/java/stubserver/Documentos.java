/*
 * Stand-in for the campus documents server (http://www.campus-docs.example/documentos/...),
 * from which the CIPA screen downloads its PDF documents. It serves the file of
 * stubs/server/data/documentos named after the last part of the path (plus ".pdf"), or 404
 * when there is none.
 */
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Documentos {

    private Documentos() {
    }

    static void register() {
        StubServer.route("www.campus-docs.example", "/documentos/", Documentos::documento);
    }

    /** The document named by the path, e.g. "/documentos/HORARIO%20CIRCULAR%20I". */
    private static StubServer.Reply documento(StubServer.Request request) throws Exception {
        String nome = URLDecoder.decode(request.path.substring(request.path.lastIndexOf('/') + 1), "UTF-8");
        Path arquivo = StubServer.DATA.resolve("documentos").resolve(nome + ".pdf");
        if (nome.isEmpty() || !Files.isRegularFile(arquivo)) {
            return new StubServer.Reply(404, "text/plain", ("not found: " + request.path).getBytes(StandardCharsets.UTF_8));
        }
        return new StubServer.Reply(200, "application/pdf", Files.readAllBytes(arquivo));
    }
}
