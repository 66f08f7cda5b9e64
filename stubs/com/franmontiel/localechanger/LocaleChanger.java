package com.franmontiel.localechanger;

import android.content.Context;

/**
 * Stand-in for LocaleChanger (com.franmontiel:LocaleChanger, served by no registry here): the app
 * calls only isInitialized and configureBaseContext, and never initialises it, so the app's locale
 * is the device's and base contexts are handed back as they are.
 */
public final class LocaleChanger {

    private static boolean initialized;

    private LocaleChanger() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context configureBaseContext(Context context) {
        return context;
    }
}
