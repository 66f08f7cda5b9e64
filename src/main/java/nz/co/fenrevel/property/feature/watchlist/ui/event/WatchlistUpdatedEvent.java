/*
 * Declares an empty class with no fields or methods, so an instance carries nothing beyond its
 * type.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.event;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WatchlistUpdatedEvent {
}
