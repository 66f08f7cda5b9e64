/*
 * Maps color resource names to the int ids that Android resource lookups take; a caller passes a
 * field such as black to ContextCompat.getColor or Resources.getColor to get the color. Each field
 * is a compile-time constant, so javac copies its value into the classes that read it, and those
 * classes keep the old number until rebuilt. Values ascend in declaration order, which also
 * follows the names alphabetically, and no two are equal.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    /**
     * An id names a color but is not one: black holds 2131099688, and using that int directly as
     * an ARGB value would paint an arbitrary color instead of the resource's color.
     */
    public static final int black = 2131099688;
    public static final int bluff_oyster_10 = 2131099696;
    public static final int bluff_oyster_20 = 2131099698;
    public static final int bluff_oyster_30 = 2131099700;
    public static final int bluff_oyster_50 = 2131099704;
    public static final int bluff_oyster_500 = 2131099705;
    public static final int bluff_oyster_800 = 2131099708;
    public static final int blurple_400 = 2131099714;
    public static final int feijoa_10 = 2131099871;
    public static final int feijoa_400 = 2131099877;
    public static final int feijoa_500 = 2131099880;
    public static final int feijoa_600 = 2131099881;
    public static final int glacier_900 = 2131099907;
    public static final int hokey_pokey_10 = 2131099924;
    public static final int hokey_pokey_400 = 2131099931;
    public static final int hokey_pokey_600 = 2131099935;
    public static final int inverted_card_surface = 2131099942;
    public static final int md_theme_onPrimary = 2131100784;
    public static final int silver_fern_600 = 2131101107;
    /**
     * The start-icon tints and the strokes below come as base, error and success ids with no link
     * between them, so a caller switching state picks one of the three itself.
     */
    public static final int tangram_input_field_start_icon_error_tint = 2131101134;
    public static final int tangram_input_field_start_icon_success_tint = 2131101135;
    public static final int tangram_input_field_start_icon_tint = 2131101136;
    public static final int tangram_input_field_stroke = 2131101137;
    public static final int tangram_input_field_stroke_error = 2131101138;
    public static final int tangram_input_field_stroke_success = 2131101139;
    public static final int tasman_10 = 2131101149;
    public static final int tasman_400 = 2131101155;
    public static final int tasman_500 = 2131101158;
    public static final int tasman_600 = 2131101159;
    public static final int tasman_700 = 2131101160;
    public static final int tg_chip_background_checked = 2131101177;
    public static final int tg_chip_background_unchecked = 2131101178;
    public static final int tg_chip_icon_checked = 2131101179;
    public static final int tg_chip_icon_unchecked = 2131101180;
    public static final int tg_input_field_bg = 2131101182;
    public static final int tg_input_field_bg_disabled = 2131101183;
    /**
     * tg_input_field_error and tg_input_field_success reuse names found in R$drawable but hold
     * other values, 2131101184 and 2131101187 here, so only a color lookup resolves these two.
     */
    public static final int tg_input_field_error = 2131101184;
    public static final int tg_input_field_success = 2131101187;
    public static final int tg_primary = 2131101189;
    public static final int tg_search_view_background = 2131101190;
    public static final int tg_search_view_clear_btn_color = 2131101191;
    public static final int tg_search_view_dark_gray = 2131101192;
    public static final int tg_search_view_divider = 2131101193;
    public static final int tg_search_view_divider_color = 2131101194;
    public static final int tg_search_view_gray_active_icon = 2131101195;
    public static final int tg_search_view_hint_color = 2131101196;
    public static final int tg_search_view_left_action_icon = 2131101197;
    public static final int tg_search_view_menu_icon_color = 2131101198;
    public static final int tg_search_view_overflow_icon_color = 2131101199;
    public static final int tg_watchlist_fold_mask = 2131101212;
    public static final int transparent = 2131101240;
    public static final int white = 2131101263;
    public static final int white_100pc = 2131101264;
}
