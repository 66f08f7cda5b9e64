/*
 * Lists the integer ids of layouts the watchlist code inflates, including fragment containers and
 * compact and wide native ad layouts.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_create_collection = 2131558604;
    public static final int fragment_split_view_container = 2131558621;
    public static final int fragment_watchlist_collection_container = 2131558626;
    public static final int native_ad_watchlist_compact = 2131558738;
    public static final int native_ad_watchlist_wide = 2131558740;
}
