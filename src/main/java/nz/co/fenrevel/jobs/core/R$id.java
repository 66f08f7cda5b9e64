/*
 * Holds one view ID as a compile-time static final int.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int fragment_container = 2131362556;

}
