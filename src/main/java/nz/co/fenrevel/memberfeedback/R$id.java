/*
 * Integer view identifiers for this feature's layouts. FeedbackItemCell passes
 * imageViewFeedbackSmiley and the textViewFeedback constants to findViewById, so each one must
 * match a view inside the inflated cell layout, or the lookup finds nothing and the setter fails.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int feedback_percentage_textview=2131362491;

  public static final int feedback_textview=2131362492;

  /**
   * setSmiley sets this view's image, content description and tint for each feedback type.
   */
  public static final int imageViewFeedbackSmiley=2131362633;

  public static final int listView=2131362721;

  public static final int member_av_textview=2131362826;

  public static final int member_intrade_textview=2131362827;

  public static final int member_nickname_textview=2131362828;

  public static final int member_topseller_textview=2131362829;

  public static final int progressBar=2131363063;

  public static final int progressBarCellProgress=2131363064;

  public static final int seller_imageview=2131363212;

  /**
   * Shown for member feedback and set to GONE for FENREVEL feedback.
   */
  public static final int textViewFeedbackCount=2131363372;

  public static final int textViewFeedbackDate=2131363373;

  public static final int textViewFeedbackFooter=2131363374;

  public static final int textViewFeedbackListingId=2131363375;

  public static final int textViewFeedbackNegativeCount=2131363376;

  public static final int textViewFeedbackNeutralCount=2131363377;

  public static final int textViewFeedbackPositiveCount=2131363378;

  /**
   * Set to INVISIBLE, not GONE, when hidden, so the row keeps its space.
   */
  public static final int textViewFeedbackPrice=2131363379;

  /**
   * Set to GONE when the feedback has no response text.
   */
  public static final int textViewFeedbackResponse=2131363380;

  public static final int textViewFeedbackSellerBuyer=2131363381;

  public static final int textViewFeedbackText=2131363382;

  public static final int textViewFeedbackUsername=2131363383;

  public static final int text_view_member_location=2131363414;

  public static final int text_view_member_since=2131363415;

  public static final int toolbarLayout=2131363449;
}
