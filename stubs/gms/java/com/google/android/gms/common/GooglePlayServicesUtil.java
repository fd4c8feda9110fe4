/*
 * Stand-in for Play services' GooglePlayServicesUtil (common), which can't be had here: a dialog
 * that tells the error code of Play services.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    /** A dialog telling the error, or null for 0 (success), which needs none. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        if (errorCode == 0) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services: erro " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
