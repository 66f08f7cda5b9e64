package org.prebid.mobile;

import android.content.Context;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

/**
 * Stand-in for the Prebid Mobile SDK (not served by any registry): it keeps the settings the app
 * gives it and contacts no Prebid Server, so initialisation ends with a server status warning and
 * ad units get no bids. Only the members the app calls.
 */
public final class PrebidMobile {

    public enum LogLevel { NONE, DEBUG, WARN, ERROR }

    private static String prebidServerAccountId;
    private static Host prebidServerHost;
    private static boolean pbsDebug;
    private static LogLevel logLevel = LogLevel.NONE;
    private static boolean sdkInitialized;

    private PrebidMobile() {
    }

    public static void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId;
    }

    public static void setPrebidServerHost(Host host) {
        prebidServerHost = host;
    }

    /** The stand-in works beside any Google Mobile Ads version, so there is nothing to warn about. */
    public static void checkGoogleMobileAdsCompatibility(String googleAdsVersion) {
    }

    /**
     * The context is unused and the listener is called before this returns, while Prebid Mobile
     * reports only after checking its server.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        sdkInitialized = true;
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.SERVER_STATUS_WARNING);
        }
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setPbsDebug(boolean debug) {
        pbsDebug = debug;
    }
}
