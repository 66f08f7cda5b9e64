/*
 * Holds one layout resource ID as a compile-time static final int.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int activity_frament_and_slide = 2131558443;
}
