/*
 * Holds the resource id of one integer resource in this package.
 */
package nz.co.fenrevel.navigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
    public static final int fragment_transition_elevation = 2131427350;
}
