package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Waits for replies of the stand-in server, and lets a test run against other server data. */
public final class EsperaServidor {

    private EsperaServidor() {
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    public static void ate(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                fail("no reply in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the body while the server's data file holds the given text, then restores the file. */
    public static void comDados(String arquivo, String texto, Runnable corpo) throws Exception {
        Path caminho = Paths.get("stubs/server/data", arquivo);
        byte[] original = Files.readAllBytes(caminho);
        Files.write(caminho, texto.getBytes(StandardCharsets.UTF_8));
        try {
            corpo.run();
        } finally {
            Files.write(caminho, original);
        }
    }
}
