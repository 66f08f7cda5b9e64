/*
 * Describes the empty and error screens of the watchlist and viewing-times tabs as four variants,
 * each setting an image, title, message and button text as Android resource IDs. The two non-error
 * variants choose the message and the button from loggedIn, so a logged-out user is offered log in
 * instead of start searching.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.watchlist.R

@Instrumented
sealed class ZeroState(val image: Int, val title: Int, val message: Int, val buttonText: Int) {
    @Instrumented
    class ViewingTimes(loggedIn: Boolean) : ZeroState(R.drawable.zero_state_viewing_times, R.string.see_viewing_times, if (loggedIn) R.string.zero_state_message_viewing_times_logged_in else R.string.zero_state_message_viewing_times_logged_out, if (loggedIn) R.string.start_searching else R.string.log_in)

    /**
     * Both error states share one message and a retry button, and as data objects each one is a
     * single instance.
     */
    @Instrumented
    data object ViewingTimesError : ZeroState(R.drawable.zero_state_viewing_times, R.string.zero_state_error_title_viewing_times, R.string.zero_state_error_message, R.string.retry)

    @Instrumented
    class Watchlist(loggedIn: Boolean) : ZeroState(R.drawable.zero_state_watchlist, R.string.watchlist_a_property, if (loggedIn) R.string.zero_state_view_message_watchlist_logged_in else R.string.zero_state_view_message_watchlist_logged_out, if (loggedIn) R.string.start_searching else R.string.log_in)

    @Instrumented
    data object WatchlistError : ZeroState(R.drawable.zero_state_watchlist, R.string.zero_state_error_title_watchlist, R.string.zero_state_error_message, R.string.retry)
}
