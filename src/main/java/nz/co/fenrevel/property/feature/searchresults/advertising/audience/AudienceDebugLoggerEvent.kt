/*
 * Base for audience debug events, each carrying a log tag and a message.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.audience

internal sealed class AudienceDebugLoggerEvent(
    val tag: String,
    val message: String
)
