/*
 * Fixed diagnostic messages for Audience ad logging, all sharing the tag AudienceLoggerDiagnostics
 * through the parent constructor. Each case is a singleton object handed to
 * AudienceDebugLogger.log, which writes its tag and message at info level.
 */
package nz.co.fenrevel.property.feature.search.advertising.audience

/**
 * Represents an [AudienceDebugLoggerEvent] event describing the Audience diagnostics
 */
sealed class AudienceDiagnosticEvent(message: String) :
    AudienceDebugLoggerEvent("AudienceLoggerDiagnostics", message) {

    object AccessibilityEnabled :
        AudienceDiagnosticEvent("An accessibility service is enabled - hide ads")

    object SearchBannerDisabled :
        AudienceDiagnosticEvent("Banner ads (eg mRecs) are disabled - the Android OS is less than Oreo")

    object SearchVideoDisabled : AudienceDiagnosticEvent(
        "Video ads are disabled. Possible reasons: \n" +
            "(1) The width of the screen is too small or too large\n" +
            "(2) Low ram\n" +
            "(3) Not connected to WiFi\n" +
            "(4) The Android OS is less than Oreo"
    )
}
