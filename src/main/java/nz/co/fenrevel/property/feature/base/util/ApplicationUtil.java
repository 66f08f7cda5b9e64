/*
 * Looks up this package's own PackageInfo with flags 0, so no extra sections are loaded, and
 * returns its versionName. A null name and a failed lookup take the same fallback, so callers need
 * not check.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class ApplicationUtil {
    private ApplicationUtil() {
    }

    /**
     * The version name of the app, or "" when the package manager can't tell.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
