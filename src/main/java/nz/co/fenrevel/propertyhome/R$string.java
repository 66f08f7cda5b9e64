/*
 * Integer string resource identifiers for the property home screen. They cover titles, onboarding
 * copy, tooltips, error messages, section headings and watchlist confirmations. Code passes these
 * ints to the platform resources to get the localised text, so the values must stay in step with
 * the packaged strings.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int content_cards_title = 2132017574;
    public static final int content_desc_back_button = 2132017575;
    public static final int conversational_search_subtitle = 2132017604;
    public static final int conversational_search_title = 2132017605;
    /**
     * The home title prefix and suffix are two separate resources, so any code building the home
     * title must load both.
     */
    public static final int homeTitlePrefix = 2132018006;
    public static final int homeTitleSuffix = 2132018007;
    public static final int homeowner_onboarding_button_text = 2132018034;
    public static final int homeowner_onboarding_subtitle = 2132018035;
    public static final int homeowner_onboarding_title = 2132018036;
    public static final int my_homes = 2132018509;
    /**
     * The onboarding popup text is split into three numbered strings plus a title, and showing a
     * fourth piece would need a new constant.
     */
    public static final int my_homes_onboarding_popup_text_1 = 2132018510;
    public static final int my_homes_onboarding_popup_text_2 = 2132018511;
    public static final int my_homes_onboarding_popup_text_3 = 2132018512;
    public static final int my_homes_onboarding_popup_title = 2132018513;
    public static final int new_badge = 2132018537;
    public static final int oops_generic_error_message = 2132018623;
    public static final int poi_tooltip_body = 2132018797;
    public static final int poi_tooltip_title = 2132018798;
    public static final int properties_i_m_tracking = 2132018824;
    public static final int recent_search_error = 2132018880;
    public static final int see_all = 2132019021;
    public static final int suggested_for_you = 2132019169;
    /**
     * Tracked-homes errors come as a title and message pair, and both ids are needed to show the
     * full error.
     */
    public static final int tracked_homes_error_message = 2132019303;
    public static final int tracked_homes_error_title = 2132019304;
    public static final int watchlist_item_added = 2132019378;
    public static final int watchlist_item_removed = 2132019379;
}
