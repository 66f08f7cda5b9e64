/*
 * Integer identifiers for the drawables the watchlist uses: selection ellipses, note icons,
 * amenity icons, a photo placeholder and zero-state images. Code resolves them through the
 * platform resource APIs.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * Each constant is static final, so the Java compiler inlines its value into referencing code,
     * and changing a value means rebuilding those users.
     */
    public static final int ellipse_empty = 2131231331;
    public static final int ellipse_filled = 2131231332;
    public static final int empty_note = 2131231345;
    public static final int filled_note = 2131231472;
    public static final int ic_bathroom_small = 2131231567;
    public static final int ic_bedroom_small = 2131231569;
    public static final int ic_close_white_24dp = 2131231600;
    public static final int ic_existing_flatmates_small = 2131231611;
    public static final int ic_house_blueprint_small = 2131231631;
    public static final int ic_house_land_area_small = 2131231633;
    public static final int list_photo_placeholder = 2131231798;
    public static final int zero_state_viewing_times = 2131232352;
    public static final int zero_state_watchlist = 2131232353;
}
