package com.vungle.ads;

/**
 * Stand-in for the Vungle (Liftoff) ads SDK (not served by any registry): it keeps the consent the
 * app passes on and serves no ads. Only the members the app calls.
 */
public final class VunglePrivacySettings {
    private static Boolean gdprOptIn;
    private static String gdprConsentMessageVersion;
    private static Boolean ccpaOptIn;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprOptIn = optIn;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
