/*
 * Holds resource identifiers for this module's text: a count format, the feedback and
 * percent-positive labels, the no-feedback message, the play-video label and the watchlist label,
 * each resolved through Resources.getString.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int count_format = 2132017614;
    public static final int feedback_new = 2132017908;
    public static final int member_profile_no_feedback = 2132018396;
    public static final int percent_positive = 2132018692;
    public static final int play_video = 2132018724;
    public static final int watchlist = 2132019367;
}
