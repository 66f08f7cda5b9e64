/*
 * Holds the integer resource identifier of the watchlist sort-options array.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$array {
    public static final int watchlist_sort_options_array = 2130903046;
}
