/*
 * Integer identifiers for the watchlist layout resources, passed to inflation calls such as
 * LayoutInflater.inflate. The fragment, group and list-item layouts each have their own constant.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    /**
     * These are compile-time constants, so referencing code embeds the values.
     */
    public static final int floating_bottom_bar_view = 2131558595;
    public static final int fragment_watchlist = 2131558624;
    public static final int fragment_watchlist_all_properties = 2131558625;
    public static final int fragment_watchlist_viewing_times = 2131558627;
    public static final int list_view_group_watchlist_viewing_time = 2131558649;
    public static final int list_view_item_breadcrumbs_header = 2131558650;
    public static final int list_view_item_category_header = 2131558651;
    public static final int list_view_item_checkable_sort_type = 2131558652;
    public static final int list_view_item_suburb_header = 2131558653;
    public static final int watchlist_view_item_base_listing = 2131558834;
}
