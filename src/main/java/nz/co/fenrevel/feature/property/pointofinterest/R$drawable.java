/*
 * Holds int constants naming the point-of-interest feature's drawable resources, for use wherever
 * an Android drawable resource id is expected. The fields are static final, so reading them needs
 * no instance and their values cannot change at run time.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * Values rise with the names and never repeat any id in the api package's drawable class.
     */
    public static final int basic_arrow_right_16 = 2131231050;
    public static final int ic_change = 2131231590;
    public static final int ic_close = 2131231598;
    public static final int ic_current_location = 2131231603;
    public static final int ic_earth = 2131231605;
    public static final int ic_kebab_menu = 2131231644;
    public static final int ic_map_pin_black_with_back = 2131231670;
    public static final int ic_map_pin_with_back = 2131231671;
    public static final int ic_outlined_question = 2131231683;
    public static final int ic_plus = 2131231687;
    public static final int travel_time_empty = 2131232258;
}
