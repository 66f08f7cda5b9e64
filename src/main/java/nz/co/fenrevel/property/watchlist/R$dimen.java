/*
 * Identifier of the vertical element margin dimension resource.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int activity_vertical_element_margin = 2131165278;
}
