package com.google.ads.mediation.inmobi;

import com.inmobi.sdk.InMobiSdk;

import org.json.JSONObject;

/**
 * Stand-in for the AdMob InMobi mediation adapter (not served by any registry): it hands the GDPR
 * consent on to the InMobi SDK, which the build has. Only the members the app calls.
 */
public final class InMobiConsent {
    private InMobiConsent() {
    }

    public static void updateGDPRConsent(JSONObject consent) {
        InMobiSdk.updateGDPRConsent(consent);
    }
}
