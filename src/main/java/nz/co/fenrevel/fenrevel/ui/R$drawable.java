/*
 * Holds integer resource identifiers for this UI module's drawables, which Android resource
 * lookups take in place of the images themselves.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int anonymous_avatar = 2131230981;
    public static final int avatar = 2131231026;
    public static final int edit_bullet_list = 2131231327;
    /**
     * The feedback_ identifiers run consecutively in text order of their names, not in numeric
     * order, so adding an offset to feedback_0 does not step through the counts: feedback_0 + 2 is
     * feedback_10, not feedback_50, and feedback_50 comes after feedback_40000.
     */
    public static final int feedback_0 = 2131231453;
    public static final int feedback_1 = 2131231454;
    public static final int feedback_10 = 2131231455;
    public static final int feedback_100 = 2131231456;
    public static final int feedback_1000 = 2131231457;
    public static final int feedback_10000 = 2131231458;
    public static final int feedback_1500 = 2131231459;
    public static final int feedback_200 = 2131231460;
    public static final int feedback_2000 = 2131231461;
    public static final int feedback_20000 = 2131231462;
    public static final int feedback_3000 = 2131231463;
    public static final int feedback_30000 = 2131231464;
    public static final int feedback_4000 = 2131231465;
    public static final int feedback_40000 = 2131231466;
    public static final int feedback_50 = 2131231467;
    public static final int feedback_500 = 2131231468;
    public static final int feedback_5000 = 2131231469;
    public static final int feedback_50000 = 2131231470;
    public static final int function_tick = 2131231487;
    public static final int location_2 = 2131231802;
    public static final int monotone_kev = 2131231895;
    public static final int monotone_kev_wide = 2131231896;
    public static final int seller_photo_background = 2131232087;
    public static final int watchlist_add = 2131232337;
    public static final int watchlist_fold_background = 2131232341;
}
