/*
 * Stand-in for Google Maps' OnMapsSdkInitializedCallback (Play services maps), which can't be had
 * here.
 */
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
