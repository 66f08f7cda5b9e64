/*
 * Integer identifiers for the color resources used by the watchlist. Code passes them to resource
 * lookups, and each value must match the app's compiled resource table.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int icon_tint_color = 2131099940;
    public static final int listing_card_amenities_foreground = 2131099975;
    public static final int navigation_icon = 2131101018;
    public static final int navigation_text = 2131101019;
    public static final int theme_color_primary = 2131101215;
}
