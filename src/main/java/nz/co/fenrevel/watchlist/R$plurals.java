/*
 * Holds ids of plural string resources, which callers resolve with getQuantityString and a count
 * so the text follows that count's plural rules for the locale.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int failed_to_add = 2131886090;
    public static final int listings_added_to_collection = 2131886103;
    public static final int listings_count = 2131886104;
    public static final int listings_deleted_from_everywhere = 2131886105;
    public static final int listings_removed_from_watchlist = 2131886106;
    public static final int open_homes_count = 2131886114;
}
