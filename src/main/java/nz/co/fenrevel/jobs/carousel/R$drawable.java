/*
 * Holds one drawable resource ID as a compile-time static final int.
 */
package nz.co.fenrevel.jobs.carousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int no_photo_jobs = 2131231949;

}
