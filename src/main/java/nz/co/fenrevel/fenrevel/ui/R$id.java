/*
 * Holds the resource identifier of the view named compose_view, for lookups such as findViewById.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int compose_view = 2131362221;
}
