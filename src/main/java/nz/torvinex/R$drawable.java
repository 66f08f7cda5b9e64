package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * This has the same name and value as basic_arrow_right_16 in nz.norbenex.compose.R$drawable.
     * Both point to one shared drawable, so renaming it in one place means checking the other.
     */
    public static final int basic_arrow_right_16 = 2131231050;
    public static final int calendar_plus_24 = 2131231154;
    public static final int error_loading_image = 2131231363;
    public static final int error_loading_image_wide = 2131231364;
    public static final int ic_empty_company_logo = 2131231609;
    public static final int icon_play = 2131231752;
    public static final int insurance_logo = 2131231767;
    public static final int option_menu = 2131231976;
    public static final int placeholder_ad = 2131232007;
    public static final int three_d_tour = 2131232236;
}
