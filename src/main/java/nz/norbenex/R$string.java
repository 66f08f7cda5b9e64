/*
 * Holds two string resource ids; getString resolves each into localized text at runtime.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int listing_add_to_watchlist = 2132018141;
    public static final int listing_remove_from_watchlist = 2132018165;
}
