/*
 * Integer resource identifiers for the three feedback colours. FeedbackItemCell resolves them with
 * ContextCompat.getColor to tint the smiley for each feedback type.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int feedback_negative=2131099868;

  public static final int feedback_neutral=2131099869;

  public static final int feedback_positive=2131099870;
}
