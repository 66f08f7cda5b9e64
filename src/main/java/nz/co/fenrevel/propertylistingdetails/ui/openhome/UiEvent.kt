/*
 * One-off UI events: a viewing request carrying the listing, a calendar entry, a login prompt, and
 * Uninitialized, meaning no event is pending.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Class which represents one off events to be consumed by the UI
 */
@Instrumented
sealed class UiEvent {
    data class RequestViewing(val listing: Listing) : UiEvent()

    /**
     * location is null when no listing was loaded, and isAllDay is always false where the view
     * model builds this event.
     */
    data class AddOpenHomeToCalendar(
        val startTime: Long,
        val endTime: Long,
        val title: String,
        val description: String,
        val location: String?,
        val isAllDay: Boolean
    ) : UiEvent()

    @Suppress("ClassName")
    data object RequestLogin : UiEvent()

    @Suppress("ClassName")
    data object Uninitialized : UiEvent()
}
