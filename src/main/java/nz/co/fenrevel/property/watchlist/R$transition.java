/*
 * Identifier of the floating_bottom_bar_load_in transition resource, resolved through the
 * platform's transition inflation.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$transition {
    public static final int floating_bottom_bar_load_in = 2132213760;
}
