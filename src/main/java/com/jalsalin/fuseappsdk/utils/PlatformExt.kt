/*
 * isEmulator ORs a row of Build string tests, so any single match makes it true, e.g. a
 * fingerprint starting with generic; runOnMain chooses inline or posted running by the calling
 * thread.
 */
package com.jalsalin.fuseappsdk.utils

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Build properties of the Android emulators (and Genymotion); ads run in test mode there.
 */
internal fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") ||
        Build.FINGERPRINT.startsWith("unknown") ||
        Build.MODEL.contains("google_sdk") ||
        Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for") ||
        Build.MANUFACTURER.contains("Genymotion") ||
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
        Build.PRODUCT.startsWith("sdk_gphone") ||
        Build.PRODUCT == "google_sdk"

/**
 * Runs the block at once when called on the main thread, otherwise posts it to the main looper.
 */
internal fun runOnMain(block: () -> Unit) {
    // Looper identity marks the main thread; a thread without a looper gets null here and so
    // posts.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
