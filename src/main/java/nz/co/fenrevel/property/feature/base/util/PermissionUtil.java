/*
 * Treats the two location permissions as one. hasLocationPermissions checks them in order and
 * stops at the first one granted. requestLocation asks for both from a fragment with
 * REQUEST_CODE_LOCATION, so the answer arrives in that fragment's callback.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The location permission: whether it is granted, and asking for it.
 */
public final class PermissionUtil {
    /**
     * The request code that the fragments' onRequestPermissionsResult handles.
     */
    public static final int REQUEST_CODE_LOCATION = 12;

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private PermissionUtil() {
    }

    /**
     * True when either the fine or the coarse location permission is granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        for (String permission : LOCATION_PERMISSIONS) {
            // Coarse alone is enough to return true. A true result does not mean precise location
            // is granted.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestLocation(Fragment fragment) {
        fragment.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
    }
}
