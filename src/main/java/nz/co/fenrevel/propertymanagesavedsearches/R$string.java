/*
 * Int constants identify sixteen string resources by ID; code passes them to resource lookups to
 * get the text, and never reads the numbers as text themselves.
 */
package nz.co.fenrevel.propertymanagesavedsearches;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Each field is a static final int, so Java copies its value into any class that reads it;
   * changing a value here without recompiling those classes leaves them holding the old ID.
   */
  public static final int content_desc_back_button = 2132017575;

  public static final int daily = 2132017636;

  public static final int error_state_subtitle = 2132017788;

  public static final int error_state_title = 2132017789;

  public static final int every_3_days = 2132017796;

  public static final int no_saved_searches = 2132018581;

  public static final int no_saved_searches_subtext = 2132018582;

  public static final int notification_summary = 2132018594;

  public static final int off = 2132018604;

  public static final int on = 2132018621;

  public static final int property = 2132018825;

  public static final int rural_for_sale = 2132018934;

  public static final int save_search_options_desc = 2132018949;

  public static final int saved_searches = 2132018959;

  public static final int search_category_commercial = 2132018970;

  public static final int weekly = 2132019388;
}
