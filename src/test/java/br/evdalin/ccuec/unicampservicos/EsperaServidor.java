package br.evdalin.ccuec.unicampservicos;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Waits for replies of the stand-in server, and lets a test run against other server data. */
public final class EsperaServidor {

    private EsperaServidor() {
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    public static void ate(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Runs the body while the server serves the given text in place of its data file. */
    public static void comDados(String arquivo, String texto, Runnable corpo) {
        StubServer.replace(arquivo, texto);
        try {
            corpo.run();
        } finally {
            StubServer.replace(arquivo, null);
        }
    }
}
