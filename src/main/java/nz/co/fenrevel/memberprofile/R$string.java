/*
 * Holds integer resource ids of string resources as compile-time constants. Code passes them to
 * calls such as Context.getString, sometimes with format arguments, to get localized text.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Each value is a literal static final int, so the compiler inlines it into callers. Code
   * compiled against an older value keeps that value until it is rebuilt.
   */
  public static final int added_to_favourites = 2132017235;

  public static final int blacklist_added = 2132017352;

  public static final int blacklist_view_action = 2132017354;

  public static final int favourite_search_update_failed = 2132017880;

  public static final int favourite_seller_deleted = 2132017881;

  public static final int member_profile_about_the_buyer = 2132018382;

  public static final int member_profile_about_the_member = 2132018383;

  public static final int member_profile_about_the_seller = 2132018384;

  public static final int member_profile_about_the_store = 2132018385;

  public static final int member_profile_my_profile = 2132018393;

  /**
   * The negative, neutral and positive entries are separate resources, so changing the text of one
   * leaves the others as they are.
   */
  public static final int member_profile_negative = 2132018394;

  public static final int member_profile_neutral = 2132018395;

  public static final int member_profile_no_feedback = 2132018396;

  public static final int member_profile_positive = 2132018398;

  public static final int new_to_trade_me = 2132018547;

  public static final int percent_positive_feedback = 2132018693;

  public static final int positive_feedback = 2132018806;
}
