/*
 * Identifier of the cab_menu_watchlist menu resource, passed to a MenuInflater to build the menu.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
    public static final int cab_menu_watchlist = 2131689473;
}
