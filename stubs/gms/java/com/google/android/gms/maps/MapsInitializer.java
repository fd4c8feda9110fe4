/*
 * Stand-in for Google Maps' MapsInitializer (Play services maps), which can't be had here. The
 * stand-in map has one renderer, so the one asked for is the one reported.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MapsInitializer {

    /** The map renderers that can be asked for. */
    public enum Renderer {
        LATEST
    }

    private MapsInitializer() {
    }

    /** Reports the renderer to the callback on the main thread. */
    public static void initialize(Context context, final Renderer preferredRenderer,
            final OnMapsSdkInitializedCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapsSdkInitialized(preferredRenderer);
            }
        });
    }
}
