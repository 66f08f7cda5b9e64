/*
 * Integer layout resource identifiers for the feedback screen and its cells. FeedbackItemCell's
 * constructor inflates cell_feedback_item directly into the cell, so each cell holds its own copy
 * of that layout.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int cell_feedback_counts=2131558475;

  public static final int cell_feedback_empty_state=2131558476;

  public static final int cell_feedback_footer=2131558477;

  /**
   * Its views must carry the textViewFeedback identifiers and imageViewFeedbackSmiley that
   * FeedbackItemCell looks up.
   */
  public static final int cell_feedback_item=2131558478;

  public static final int cell_listing_details_seller_summary_row=2131558486;

  public static final int cell_progress=2131558489;

  public static final int cell_searchcard_general_compact=2131558494;

  public static final int fragment_member_feedback=2131558612;
}
