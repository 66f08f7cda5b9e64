/*
 * Holds int resource ids for string resources, which code passes to Android resource lookup to get
 * localized text. The numbers are opaque ids, so code should refer to each one by constant name
 * and not by its value.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {

    public static final int _50_new = 2132017154;

    public static final int _50_new_v2 = 2132017155;

    public static final int new_listings = 2132018545;

    public static final int no_new_listings = 2132018569;

    public static final int no_saved_search_login = 2132018577;

    public static final int no_saved_search_property = 2132018578;

    public static final int no_saved_search_title = 2132018579;

    public static final int no_saved_search_unauthenticated = 2132018580;

    public static final int save_your_search = 2132018955;

    public static final int saved_search_title = 2132018958;

    public static final int see_all = 2132019021;
}
