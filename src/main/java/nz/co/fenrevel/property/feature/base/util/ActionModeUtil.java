package nz.co.fenrevel.property.feature.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.Nullable;

import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.property.feature.base.R;

/**
 * Helper class for managing action mode behaviour
 */
public class ActionModeUtil {

    /**
     * Should be called when an action mode starts; tints the status bar to the action mode colour.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void onActionModeStarted(Activity activity) {
        // The check keeps the call off pre-21 devices, where setStatusBarColor does not exist; the
        // TargetApi annotation only silences lint.
        if (VersionUtil.isLollipop()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.silver_fern_800));
        }
    }

    /**
     * Should be called when an action mode finishes; restores the given status bar colour,
     * or the theme's primary dark colour when none is given.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void onActionModeFinished(Activity activity, @Nullable Integer statusBarColorRes) {
        if (VersionUtil.isLollipop()) {
            // The argument is used directly as a colour value, not resolved as a resource, so
            // callers must pass a resolved colour despite the parameter name.
            activity.getWindow().setStatusBarColor(statusBarColorRes != null ?
                    statusBarColorRes : activity.getResources().getColor(R.color.theme_color_primary_dark));
        }
    }
}
