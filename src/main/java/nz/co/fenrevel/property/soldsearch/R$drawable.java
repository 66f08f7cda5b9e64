/*
 * Drawable resource IDs for the sold search module, held as static final ints. Each image variant
 * gets its own constant, and code resolves the ID to an actual drawable only at lookup time, so
 * comparing these fields compares IDs, not images.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int agent_premium_badge = 2131230976;

  public static final int appraisal_icon = 2131230985;

  /**
   * Shares its value with the listing details constant of the same name, so both resolve to the
   * same drawable.
   */
  public static final int basic_arrow_right_16 = 2131231050;

  public static final int basic_warning_framed_24 = 2131231057;

  public static final int earth = 2131231325;

  public static final int expand = 2131231447;

  public static final int filter_chevron = 2131231475;

  public static final int icon_location = 2131231750;

  public static final int map_pin = 2131231854;

  /**
   * The four platinum_benefit drawables are distinct IDs, and the header background just below has
   * an ID of its own.
   */
  public static final int platinum_benefit_marketing = 2131232010;

  public static final int platinum_benefit_social = 2131232011;

  public static final int platinum_benefit_support = 2131232012;

  public static final int platinum_benefit_tools = 2131232013;

  public static final int platinum_header_background = 2131232014;

  public static final int question_mark_framed = 2131232046;

  public static final int search_card_icon = 2131232072;

  /**
   * Selected pins vary by grey or red and by standard or large size, while the two-line cluster
   * varies only by size. Every combination is its own ID, so choosing one depends on each of those
   * choices.
   */
  public static final int selected_sold_2line_cluster = 2131232077;

  public static final int selected_sold_2line_cluster_large = 2131232078;

  public static final int selected_sold_pin_grey = 2131232079;

  public static final int selected_sold_pin_large_grey = 2131232080;

  public static final int selected_sold_pin_large_red = 2131232081;

  public static final int selected_sold_pin_red = 2131232082;

  public static final int sold_empty_state = 2131232139;

  public static final int suburb_estimate = 2131232187;

  public static final int suburb_growth = 2131232188;

  public static final int view_more_card_background = 2131232325;

  public static final int view_more_for_sale_background = 2131232326;

  /**
   * Zoomed-in markers come only in grey and red. Zoomed-out markers add single, double and triple
   * variants in each colour, giving six zoomed-out IDs.
   */
  public static final int zoomed_in_sold_grey = 2131232354;

  public static final int zoomed_in_sold_red = 2131232355;

  public static final int zoomed_out_sold_double_grey = 2131232356;

  public static final int zoomed_out_sold_double_red = 2131232357;

  public static final int zoomed_out_sold_single_grey = 2131232358;

  public static final int zoomed_out_sold_single_red = 2131232359;

  public static final int zoomed_out_sold_triple_grey = 2131232360;

  public static final int zoomed_out_sold_triple_red = 2131232361;
}
