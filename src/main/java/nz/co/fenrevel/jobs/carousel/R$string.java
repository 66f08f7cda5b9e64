/*
 * Declares string resource IDs as static final int constants, one per string name. Because each is
 * a compile-time constant, Java copies its value into every class that references it when that
 * class is compiled.
 */
package nz.co.fenrevel.jobs.carousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int contract = 2132017601;

    public static final int full_time = 2132017979;

    public static final int job_listed_days_ago = 2132018088;

    public static final int job_listed_today = 2132018089;

    public static final int job_listed_yesterday = 2132018090;

    public static final int part_time = 2132018657;

    public static final int permanent = 2132018696;

    public static final int see_all = 2132019021;

    public static final int see_all_recommended_jobs = 2132019024;

    public static final int watchlist = 2132019367;
}
