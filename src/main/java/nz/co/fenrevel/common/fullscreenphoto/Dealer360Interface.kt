/*
 * Exposes a postMessage method that JavaScript in an Android WebView can call with seven nullable
 * strings; its body is empty, so each call returns without using them.
 */
package nz.co.fenrevel.common.fullscreenphoto

import android.webkit.JavascriptInterface

class Dealer360Interface {
    /**
     * Without this annotation, the method cannot be called from JavaScript on Android API 17 and
     * newer.
     */
    @JavascriptInterface
    fun postMessage(
        eventType: String?,
        eventName: String?,
        metricsSession: String?,
        playerVersion: String?,
        portal: String?,
        spinCode: String?,
        timeStamp: String?
    ) {
    }
}
