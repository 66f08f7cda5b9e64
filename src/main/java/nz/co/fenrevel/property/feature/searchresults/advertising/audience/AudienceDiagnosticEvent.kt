/*
 * Diagnostic events that explain why ads are hidden or limited. They all share the
 * AudienceLoggerDiagnostics tag, so they can be filtered together in logs and passed to
 * AudienceDebugLogger.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.audience

internal sealed class AudienceDiagnosticEvent(message: String) : AudienceDebugLoggerEvent(
    tag = "AudienceLoggerDiagnostics",
    message = message
) {

    object AccessibilityEnabled : AudienceDiagnosticEvent(
        message = "An accessibility service is enabled - hide ads"
    )

    object SearchVideoDisabled : AudienceDiagnosticEvent(
        message = "Video ads are disabled. Possible reasons: " +
            "\n(1) The width of the screen is too small or too large" +
            "\n(2) Low ram" +
            "\n(3) Not connected to WiFi" +
            "\n(4) The Android OS is less than Oreo"
    )

    object SearchBannerDisabled : AudienceDiagnosticEvent(
        message = "Banner ads (eg mRecs) are disabled - the Android OS is less than Oreo"
    )
}
