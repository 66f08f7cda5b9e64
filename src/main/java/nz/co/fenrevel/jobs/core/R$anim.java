/*
 * Holds integer IDs for two animation resources as compile-time constants, which Java inlines
 * wherever they are used.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int slide_in_right_application = 2130772033;

    public static final int slide_out_right_application = 2130772037;
}
