/*
 * Reports a map sizing exception to Crashlytics without rethrowing it. It attaches the camera
 * padding and the fragment-added state as custom keys, so each report shows the conditions under
 * which it failed.
 */
package nz.co.fenrevel.property.feature.maps.util;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nz.co.fenrevel.property.feature.maps.R;

public final class MapExceptionUtil {

    public static void handleMapSizeException(Activity context, boolean isFragmentAdded, Exception e) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // getDimension returns pixels, so the logged value depends on the device density.
        float mapCameraPadding = context.getResources().getDimension(R.dimen.map_camera_padding);
        crashlytics.setCustomKey("mapCameraPadding", mapCameraPadding);
        crashlytics.setCustomKey("isFragmentAdded", isFragmentAdded);
        // The original exception is kept as the cause, and the keys set above are attached to this
        // handled report.
        crashlytics.recordException(new HandledIllegalStateException(e));
        e.printStackTrace();
    }

    /**
     * Marks recorded reports. Its constructors only pass their arguments on to
     * IllegalStateException.
     */
    static class HandledIllegalStateException extends IllegalStateException {
        public HandledIllegalStateException() {
        }

        public HandledIllegalStateException(String s) {
            super(s);
        }

        public HandledIllegalStateException(String message, Throwable cause) {
            super(message, cause);
        }

        public HandledIllegalStateException(Throwable cause) {
            super(cause);
        }
    }
}
