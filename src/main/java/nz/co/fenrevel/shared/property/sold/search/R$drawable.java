/*
 * Holds identifiers for the back, cross, navigation arrow and small search icons used by the
 * sold-property search screen.
 */
package nz.co.fenrevel.shared.property.sold.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int back_icon = 2131231029;
    public static final int ic_cross = 2131231602;
    public static final int icon_nav_arrow = 2131231751;
    public static final int search_fill_16 = 2131232073;
}
