package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.R;

/**
 * Static helpers for reading device configuration.
 */
@Instrumented
public final class AppConfiguration {

    /**
     * Checks if the device is currently in landscape orientation
     *
     * @param context context for getting resources
     * @return true if the device current orientation is landscape
     */
    public static boolean isLandscapeOrientation(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Deprecated
    @Instrumented
    public static class Tablet {

        /**
         * Checks if the current device is a tablet
         *
         * @param context app context for resources
         * @return true if the device is a tablet
         */
        public static boolean isTablet(@NonNull Context context) {
            // Reads the isTablet boolean resource, so the answer follows the resource qualifiers
            // for the current configuration.
            return context.getResources().getBoolean(R.bool.isTablet);
        }
    }

}
