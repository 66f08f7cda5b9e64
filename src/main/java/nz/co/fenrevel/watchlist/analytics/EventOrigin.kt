/*
 * Names the screens an event can come from. Each holds the snake_case string logged as its
 * event_origin parameter.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class EventOrigin(val value: String) {
    object Collection : EventOrigin("collection")
    object AddNotes : EventOrigin("add_notes")
    object AllSavedListings : EventOrigin("all_saved_listings")
    object InvitationLink : EventOrigin("invitation_link")
    object OpenHomes : EventOrigin("open_home")
    object VerticalChip : EventOrigin("vertical_chip")
}
