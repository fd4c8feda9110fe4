/*
 * Stand-in for Play services' LocationRequest (location), which can't be had here: how often the
 * app wants fixes.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private final long minUpdateIntervalMillis;

    private LocationRequest(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    /** The shortest time between two fixes. */
    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    /**
     * Builds a request. The stand-in asks every enabled provider, whatever the priority, and
     * Android's LocationManager hands fixes over as they come: never batched or held back.
     */
    public static final class Builder {

        private long minUpdateIntervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(minUpdateIntervalMillis);
        }
    }
}
