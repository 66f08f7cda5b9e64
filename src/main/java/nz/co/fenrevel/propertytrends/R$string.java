/*
 * Int constants name fifteen string resources by ID; code passes these to resource lookups to get
 * the displayed text.
 */
package nz.co.fenrevel.propertytrends;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int capital_growth = 2132017430;

  public static final int close_button_content_description = 2132017497;

  public static final int content_description_show_suburb_insights = 2132017596;

  /**
   * data_not_available and no_data_available are distinct IDs, so each can point at its own text;
   * picking one rather than the other selects a different resource.
   */
  public static final int data_not_available = 2132017637;

  public static final int for_sale = 2132017941;

  public static final int last_12_months = 2132018113;

  public static final int n_a = 2132018514;

  public static final int no_data_available = 2132018556;

  public static final int on_trade_me = 2132018622;

  public static final int suburb_insights = 2132019164;

  public static final int suburb_median = 2132019165;

  public static final int this_home = 2132019232;

  public static final int title_sold = 2132019247;

  public static final int today = 2132019256;

  public static final int welcome_to = 2132019389;
}
