/*
 * Has no fields or members, so the event carries only its type.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.event

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WatchlistSortSelectionEvent
