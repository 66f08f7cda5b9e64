/*
 * Identifiers for quantity-string resources. Each is resolved with Resources.getQuantityString and
 * a count, so the wording agrees with that count.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int count_listings_selected = 2131886085;
    public static final int viewings_count = 2131886136;
    public static final int watchlist_items = 2131886138;
}
