/*
 * Declares static final int constants, one for each named string resource. Being compile-time
 * constants, their values are inlined into each class that references them, so a reader compiled
 * against old values keeps them until it is recompiled.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int edit_favourite = 2132017700;
    public static final int edit_favourite_title = 2132017701;
    public static final int favourites_rationale_enable = 2132017884;
    public static final int favourites_rationale_message = 2132017885;
    public static final int favourites_rationale_open_settings = 2132017886;
    public static final int got_it = 2132017995;
    public static final int save_favourites_cta = 2132018948;
    public static final int save_search_subtitle = 2132018950;
    public static final int save_search_title = 2132018951;
    public static final int save_seller_cta = 2132018952;
    public static final int save_seller_subtitle = 2132018953;
    public static final int save_seller_title = 2132018954;
    public static final int title_my_searches = 2132019241;
}
