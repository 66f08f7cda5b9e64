/*
 * Forwards events to Firebase Analytics unless the supplied predicate rejects them, converting
 * parameters into a Bundle.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class FirebaseEventLogger(
    private val context: Context,
    private val shouldIgnoreEvent: (LoggableEvent) -> Boolean,
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        // Rejected events never reach Firebase.
        if (shouldIgnoreEvent(loggableEvent)) return
        // Map entries become pairs spread into bundleOf, which throws for values a Bundle cannot
        // store.
        FirebaseAnalytics.getInstance(context)
            .logEvent(
                loggableEvent.name,
                bundleOf(*loggableEvent.parameters
                    .map { it.key to it.value }
                    .toTypedArray()),
            )
    }
}
