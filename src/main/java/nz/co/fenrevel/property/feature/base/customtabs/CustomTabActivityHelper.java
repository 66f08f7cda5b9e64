/*
 * Connects lazily. The first session request binds to the browser's custom tabs service, and the
 * session arrives later through the connection callback, so early requests get null. A failed or
 * lost connection clears the connection field, which makes the next request try again.
 */
package nz.co.fenrevel.property.feature.base.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;

/**
 * Keeps one connection to the custom tabs browser for the app, so pages can be pre-loaded and tabs open fast. It
 * connects on first use; until the browser answers there is no session and tabs open plainly.
 */
public class CustomTabActivityHelper {
    private CustomTabsSession session;
    /**
     * Non-null from the moment a bind is attempted until it fails or disconnects; null means the
     * next getSession binds anew.
     */
    private CustomTabsServiceConnection connection;

    /**
     * The session to build custom tab intents with; null while not connected.
     */
    @Nullable
    public CustomTabsSession getSession() {
        if (connection == null) {
            connect(BasePropertyApplication.getInstance());
        }
        return session;
    }

    /**
     * Tells the browser that the user is likely to open the URL; false when there is no session yet.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        CustomTabsSession currentSession = getSession();
        return currentSession != null && currentSession.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }

    private void connect(@Nullable Context context) {
        String packageName = context == null ? null : CustomTabsHelper.getPackageNameToUse(context);
        // With no context or no browser that supports custom tabs, connection stays null, so every
        // later getSession retries the lookup.
        if (packageName == null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
                // Warms up the browser process before the session is created.
                client.warmup(0L);
                session = client.newSession(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                session = null;
                connection = null;
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(context, packageName, connection)) {
            // Binding failed; clearing it lets the next request try again.
            connection = null;
        }
    }
}
