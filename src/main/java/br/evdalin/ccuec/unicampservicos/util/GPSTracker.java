/*
 * Registers itself with the system LocationManager for the GPS and network providers that are
 * enabled when it is built, so that those providers stay active. It also records whether either
 * provider was on. The callbacks are empty, so no location is stored, and stopUsingGPS must be
 * called to unregister the listener.
 */
package br.evdalin.ccuec.unicampservicos.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Keeps the GPS and network providers listening while a map screen is open, and tells whether
 * either of them is on.
 */
public class GPSTracker implements LocationListener {

    private final Context context;
    private final LocationManager locationManager;
    /**
     * Set only in the constructor, so it reflects the providers at construction; turning location
     * on later leaves it false.
     */
    private boolean canGetLocation;

    public GPSTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                canGetLocation = true;
                // Without fine-location permission the flag is still set but nothing is
                // registered, so canGetLocation can be true while no updates arrive.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Asks for updates at most every 1000 ms with no minimum distance, on each
                    // enabled provider.
                    locationManager.requestLocationUpdates(provider, 1000, 0, this);
                }
            }
        }
    }

    /**
     * True when the GPS or the network provider is on.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Asks the user to turn location on; "Configurações" opens the location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS desativado")
                .setMessage("A localização está desativada. Deseja abrir as configurações?")
                .setPositiveButton("Configurações", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Stops listening to the providers.
     */
    public void stopUsingGPS() {
        // Unregisters this listener from every provider at once; until then the system keeps
        // delivering updates to it.
        locationManager.removeUpdates(this);
    }

    /**
     * Updates are received and discarded.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
