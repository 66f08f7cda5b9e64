package nz.co.fenrevel.property.feature.base.util;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.app.ActivityManagerCompat;

/**
 * Memory util methods to detect if the device is a low memory device or not
 */
public final class MemoryUtil {

    public static boolean isLowRamDevice(Context context) {
        // The compat call stands in for ActivityManager.isLowRamDevice on older API levels.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return ActivityManagerCompat.isLowRamDevice(activityManager);
    }
}
