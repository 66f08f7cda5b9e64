// Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x no longer has the
// API the app calls): remembers that it was set up with a key; the place search it offers runs on
// the platform's Geocoder (see widget.AutocompleteActivity).
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * The context is ignored and the key is only remembered, so setting up does nothing else.
     */
    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }
}
