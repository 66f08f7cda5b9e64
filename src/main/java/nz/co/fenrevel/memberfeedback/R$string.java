/*
 * Integer string resource identifiers. FeedbackItemCell uses listing_id with the listing ID as a
 * format argument, feedback_customer_service as the name label for FENREVEL items, and
 * positive_feedback, neutral_feedback and negative_feedback as the smiley's content description.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int feedback=2132017894;

  public static final int feedback_customer_service=2132017897;

  public static final int feedback_empty_state_other=2132017901;

  public static final int feedback_empty_state_self=2132017902;

  public static final int feedback_footer=2132017903;

  /**
   * The text must contain a format placeholder for the listing ID that setListingId supplies.
   */
  public static final int listing_id=2132018152;

  public static final int member_profile_negative=2132018394;

  public static final int member_profile_neutral=2132018395;

  public static final int member_profile_positive=2132018398;

  public static final int negative_feedback=2132018533;

  public static final int neutral_feedback=2132018534;

  public static final int percent_positive_feedback=2132018693;

  public static final int positive_feedback=2132018806;

  public static final int seller_member_since=2132019053;
}
