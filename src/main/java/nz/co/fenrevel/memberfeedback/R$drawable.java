/*
 * Integer resource identifiers for two drawables, for the feedback empty state and the kiwi
 * smiley.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_feedback=2131231350;

  /**
   * FeedbackItemCell shows this image, untinted, for FENREVEL feedback.
   */
  public static final int feedback_kiwi_smiley=2131231471;
}
