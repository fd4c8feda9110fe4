/*
 * Stand-in for Google Maps' BitmapDescriptor (Play services maps), which can't be had here: the
 * image of a marker, kept as the drawable resource it was made from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource of the image. */
    public int getResourceId() {
        return resourceId;
    }
}
