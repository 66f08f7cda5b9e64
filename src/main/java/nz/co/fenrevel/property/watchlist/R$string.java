/*
 * Integer identifiers for the watchlist string resources, including category labels, action
 * labels, titles and zero-state messages, resolved with getString or set on views by id. The
 * values are static final, so they are inlined into callers at compile time.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * Each category label has its own constant, and category_unknown sits beside them as a
     * separate label.
     */
    public static final int category_commercial_for_lease = 2132017434;
    public static final int category_commercial_for_sale = 2132017436;
    public static final int category_flatmates_wanted = 2132017437;
    public static final int category_lifestyle = 2132017438;
    public static final int category_residential_for_sale = 2132017440;
    public static final int category_residential_to_rent = 2132017441;
    public static final int category_retirement_village = 2132017442;
    public static final int category_rural_for_sale = 2132017445;
    public static final int category_unknown = 2132017446;
    public static final int delete_watchlist_items = 2132017661;
    public static final int label_watchlist = 2132018111;
    public static final int log_in = 2132018188;
    public static final int retry = 2132018930;
    public static final int see_viewing_times = 2132019027;
    public static final int select_listings = 2132019033;
    public static final int share_property = 2132019062;
    public static final int start_searching = 2132019150;
    public static final int watchlist = 2132019367;
    public static final int watchlist_a_property = 2132019368;
    public static final int watchlist_all_properties = 2132019369;
    /**
     * Failed deletes and failed loads have separate error strings, so each failure path can show
     * its own message.
     */
    public static final int watchlist_delete_error = 2132019374;
    public static final int watchlist_loading_error = 2132019380;
    public static final int watchlist_open_homes = 2132019383;
    /**
     * The zero-state strings are split by screen (watchlist or viewing times) and by login state.
     * The caller must choose the logged-in or logged-out variant for the screen it shows.
     */
    public static final int zero_state_error_message = 2132019420;
    public static final int zero_state_error_title_viewing_times = 2132019421;
    public static final int zero_state_error_title_watchlist = 2132019422;
    public static final int zero_state_message_viewing_times_logged_in = 2132019423;
    public static final int zero_state_message_viewing_times_logged_out = 2132019424;
    public static final int zero_state_view_message_watchlist_logged_in = 2132019427;
    public static final int zero_state_view_message_watchlist_logged_out = 2132019428;
}
