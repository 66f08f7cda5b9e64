/*
 * A single shared viewing-times screen event with no fields and the default null key.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `Screen$ScreenView$WatchlistViewingTimes` : Screen()
