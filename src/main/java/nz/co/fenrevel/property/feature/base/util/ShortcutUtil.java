/*
 * Reports launcher shortcut use to the system, doing nothing on releases without the shortcut API.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import nz.co.fenrevel.common.util.VersionUtil;

/**
 * Util for shortcut APIs
 */
public final class ShortcutUtil {

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void reportShortcutUsed(Context context, String shortcutId) {
        // ShortcutManager exists only from API 25, so older devices skip the report entirely.
        if (VersionUtil.isNougatMR1()) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            shortcutManager.reportShortcutUsed(shortcutId);
        }
    }
}
