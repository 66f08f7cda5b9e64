/*
 * Builds the User-Agent value from a fixed app name, the installed version name, the device brand
 * and model, and the Android release. It returns null when the package info lookup fails, so
 * callers must cope with a missing header.
 */
package nz.co.fenrevel.property.feature.base.wrapper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;

import timber.log.Timber;

public class WrapperUtil {

    @Nullable
    public static String constructUserAgent() {
        String userAgent = null;
        final PackageInfo packageInfo;
        try {
            // Relies on the application instance already existing when this runs.
            final Context context = BasePropertyApplication.getInstance();
            final PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            final String appName = "Trade Me Property for Android";
            // The API part holds Build.VERSION.RELEASE, the release string such as 13, not the
            // numeric SDK level.
            userAgent = appName + "/" + packageInfo.versionName + " (" + "Android: "
                + Build.BRAND + " (" + Build.MODEL + "); API " + Build.VERSION.RELEASE;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Failed to get package info so it won't be possible to create the " +
                "User-Agent string. Returning 'null'.");
        }
        return userAgent;
    }
}
