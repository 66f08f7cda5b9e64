/*
 * Defines fixed diagnostic messages that explain why ads are disabled or hidden. Each is a
 * singleton event with the shared AudienceLoggerDiagnostics tag, ready for AudienceDebugLogger.
 */
package nz.co.fenrevel.platform.ads.manager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.platform.ads.manager.api.model.domain.AudienceDebugLoggerEvent

@Instrumented
sealed class AudienceDiagnosticEvent(message: String) : AudienceDebugLoggerEvent("AudienceLoggerDiagnostics", message) {
    @Instrumented
    object SearchBannerDisabled : AudienceDiagnosticEvent(message = "Banner ads (eg mRecs) are disabled - the Android OS is less than Oreo")
    /**
     * The embedded newlines put each numbered reason on its own line in the log.
     */
    @Instrumented
    object SearchVideoDisabled : AudienceDiagnosticEvent(
        message = "Video ads are disabled. Possible reasons: \n(1) The width of the screen is too small or too large\n(2) Low ram\n" +
                "(3) Not connected to WiFi\n(4) The Android OS is less than Oreo"
    )
    @Instrumented
    object WatchlistAdDisabledBelowOreoVersion : AudienceDiagnosticEvent(message = "Watchlist ad is disabled - the Android OS is less than Oreo")
    @Instrumented
    object WatchlistAdFlagDisabled : AudienceDiagnosticEvent(message = "Watchlist ad is disabled")
    @Instrumented
    object AccessibilityEnabled : AudienceDiagnosticEvent("An accessibility service is enabled - hide ads")
}
