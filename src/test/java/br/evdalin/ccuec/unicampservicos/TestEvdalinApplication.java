package br.evdalin.ccuec.unicampservicos;

import android.os.Environment;

import java.io.File;

import stubserver.StubServer;

/**
 * The app under Robolectric: starts the stand-in server once per JVM, loads Retrofit's platform
 * as on a device, so that its callbacks run on the main looper, and gives external storage its
 * download folder, as a device has it.
 */
public class TestEvdalinApplication extends EvdalinApplication {

    @Override
    public void onCreate() {
        StubServer.start();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        super.onCreate();
    }
}
