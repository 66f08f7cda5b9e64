package com.amazon.device.ads;

import android.content.Context;

/**
 * Stand-in for the Amazon Publisher Services (APS/DTB) SDK (not served by any registry): it records
 * the registration settings the app makes and serves no ads. Only the members the app calls.
 */
public final class AdRegistration {
    private static AdRegistration instance;

    private final String appKey;
    private DTBAdNetworkInfo adNetworkInfo;
    private String[] mraidSupportedVersions;
    private MRAIDPolicy mraidPolicy;
    private boolean testing;
    private boolean logging;
    private DTBLogLevel logLevel;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /**
     * The context goes unused here, whereas the APS SDK uses it to set itself up.
     */
    public static AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        requireInstance().adNetworkInfo = info;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        requireInstance().mraidSupportedVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        requireInstance().mraidPolicy = policy;
    }

    public static void enableTesting(boolean enable) {
        requireInstance().testing = enable;
    }

    public static void enableLogging(boolean enable, DTBLogLevel level) {
        AdRegistration registration = requireInstance();
        registration.logging = enable;
        registration.logLevel = level;
    }

    private static AdRegistration requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("AdRegistration.getInstance must be called first");
        }
        return instance;
    }
}
