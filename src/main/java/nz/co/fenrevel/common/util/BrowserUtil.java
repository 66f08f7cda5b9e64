package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.R;

import timber.log.Timber;

/**
 * Helpers for opening urls in Custom Tabs, falling back to the Play Store or an error message.
 */
@Instrumented
public final class BrowserUtil {

    /**
     * Opens a window powered by Custom Tabs to show the provided url.
     * Uses standard colours for the toolbar.
     *
     * @param activity The current activity context
     * @param url   The url to show
     * @param showTitle Whether the custom tab shows the page title
     */
    public static void openUrlWithCustomTab(@NonNull Activity activity, @NonNull String url, boolean showTitle) {
        // -1 tells openCustomTab to leave the toolbar colour at its default.
        openCustomTab(activity, url, showTitle, -1);
    }

    /**
     * Opens a window powered by Custom Tabs to show the provided url.
     *
     * @param activity The current activity context
     * @param url   The url to show
     * @param showTitle Whether the custom tab shows the page title
     * @param toolbarColor The colour for the custom tab toolbar
     */
    public static void openCustomTab(@NonNull Activity activity, @NonNull String url, boolean showTitle, int toolbarColor) {
        // Only launch a custom tab if an installed app can handle the url.
        Intent urlIntent = IntentUtil.getBrowseUrlIntent(url);
        // This check uses a plain view intent, so any app that handles the url counts, not only
        // browsers that support Custom Tabs.
        if (IntentUtil.isIntentAvailable(activity, urlIntent)) {
            // Define the tab intent builder
            CustomTabsIntent.Builder tabsIntentBuilder = new CustomTabsIntent.Builder();

            // Set the toolbar colour
            if (toolbarColor != -1) {
                // -1 is reserved for the default colour, so a colour with the int value -1 (opaque
                // white) cannot be set this way.
                tabsIntentBuilder.setToolbarColor(toolbarColor);
            }

            tabsIntentBuilder.setShowTitle(showTitle);
            CustomTabsIntent customTabsIntent = tabsIntentBuilder.build();

            // Use the browser package that supports custom tabs, if there is one.
            String packageName = CustomTabsClient.getPackageName(activity, null);
            // With no Custom Tabs browser installed, the package is left unset and the system
            // picks a handler.
            if (packageName != null) {
                customTabsIntent.intent.setPackage(packageName);
            }

            // launch the url in the custom tab
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } else {
            // Attempt to send the user to google play.
            // At the moment, this will always send people to the chrome play store link.
            Intent playStoreChromeIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
            // Reached only when no app can handle the url.
            if (IntentUtil.isIntentAvailable(activity, playStoreChromeIntent)) {
                BrowserUtil.openUrlIntent(activity, playStoreChromeIntent);
            } else {
                // If the user has reached this far, we should offer to let them know they need
                // a chrome capable browser on their device.
                Toast.makeText(activity, activity.getString(R.string.error_no_browser_app), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts the intent; a SecurityException is logged and shown as a dialog instead of being
     * thrown.
     */
    private static void openUrlIntent(@NonNull Context context, @NonNull Intent urlIntent) {
        try {
            context.startActivity(urlIntent);
        } catch (SecurityException e) {
            Timber.e(e, "Failed to open url");

            // The application that the call has originated from, if possible
            String applicationName = getSecurityExceptionOrigin(context, e);

            // Set the message based on whether the application could be fetched from the SecurityException message or not
            String message;
            if (StringUtil.isEmpty(applicationName)) {
                message = context.getString(R.string.error_opening_http_link);
            } else {
                // The source string is expected to hold a format placeholder for the application
                // label.
                message = String.format(context.getString(R.string.error_opening_http_link_source), applicationName);
            }

            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_opening_http_link_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.button_ok, null)
                    .show();
        }
    }

    /**
     * Takes the package name after "cmp=" in the exception message and looks up its label. Returns
     * null when there is no message, no match, or no such package.
     */
    private static String getSecurityExceptionOrigin(@NonNull Context context, @NonNull SecurityException securityException) {
        if (!StringUtil.isEmpty(securityException.getMessage())) {
            // The greedy leading ".*" makes the group capture from the last "cmp=" in the message.
            Pattern pattern = Pattern.compile(".*cmp=([\\w\\s.]*).*");
            Matcher matcher = pattern.matcher(securityException.getMessage());
            if (matcher.find()) {
                PackageManager pm = context.getPackageManager();
                try {
                    return pm.getApplicationLabel(
                            pm.getApplicationInfo(matcher.group(1), PackageManager.GET_META_DATA))
                            .toString();
                } catch (PackageManager.NameNotFoundException e) {
                    Timber.e(e, "Couldn't find the application name which was causing the url security exception");
                }
            }
        }
        return null;
    }
}
