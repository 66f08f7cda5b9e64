/*
 * Writes each audience debug event to Timber at info level, under the event's own tag.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.audience

import timber.log.Timber

internal class AudienceDebugLogger {

    fun log(eventDebug: AudienceDebugLoggerEvent) {
        Timber.tag(eventDebug.tag).i(eventDebug.message)
    }
}
