/*
 * String resource IDs for the sold search module. Each static final int is a key, not text: a
 * resource lookup returns the string for the current locale. Code that compares these fields
 * therefore compares IDs only, and related texts such as titles and bodies are always fetched one
 * ID at a time.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int agent_card_experience = 2132017248;

  public static final int agent_card_sales = 2132017249;

  public static final int agent_get_a_free_appraisal = 2132017250;

  public static final int agent_latest_testimonial = 2132017251;

  public static final int agent_see_more = 2132017258;

  public static final int agent_skills = 2132017259;

  public static final int agent_testimonials_see_all = 2132017260;

  public static final int allow = 2132017270;

  public static final int are_you_an_agent = 2132017312;

  public static final int bathrooms = 2132017331;

  public static final int bedrooms = 2132017333;

  public static final int cancel = 2132017426;

  public static final int capital_growth = 2132017430;

  /**
   * capital_value and capital_value_dialog_body are separate IDs, so the label and the dialog body
   * are looked up independently. estimate and estimate_dialog_body below follow the same split.
   */
  public static final int capital_value = 2132017431;

  public static final int capital_value_dialog_body = 2132017432;

  public static final int content_description_close = 2132017584;

  public static final int content_description_current_location = 2132017586;

  public static final int content_description_hybrid_map = 2132017589;

  public static final int content_description_normal_map = 2132017591;

  public static final int content_description_select_filter = 2132017593;

  public static final int determine_your_property_s_value_with_an_appraisal = 2132017675;

  public static final int error_message_cannot_get_location = 2132017770;

  public static final int estimate = 2132017792;

  public static final int estimate_dialog_body = 2132017794;

  public static final int get_a_free_appraisal = 2132017985;

  public static final int homes = 2132018039;

  public static final int last_sold_by = 2132018117;

  public static final int learn_how_to_become_a_platinum_partner = 2132018123;

  public static final int location_permission_rationale_text = 2132018185;

  public static final int manage = 2132018292;

  public static final int median_estimate = 2132018377;

  public static final int nearby_for_sale = 2132018528;

  public static final int nearby_sold_properties = 2132018529;

  public static final int parking_spaces = 2132018656;

  /**
   * Each of the four platinum benefits has a name ID and a matching _info ID, making eight
   * constants in all.
   */
  public static final int platinum_benefit_rates = 2132018711;

  public static final int platinum_benefit_rates_info = 2132018712;

  public static final int platinum_benefit_social = 2132018713;

  public static final int platinum_benefit_social_info = 2132018714;

  public static final int platinum_benefit_support = 2132018715;

  public static final int platinum_benefit_support_info = 2132018716;

  public static final int platinum_benefit_tools = 2132018717;

  public static final int platinum_benefit_tools_info = 2132018718;

  /**
   * platinum_partner_info and the three numbered parts below are four separate IDs, so code that
   * shows the parts together must fetch each one on its own.
   */
  public static final int platinum_partner = 2132018719;

  public static final int platinum_partner_info = 2132018720;

  public static final int platinum_partner_info_part_1 = 2132018721;

  public static final int platinum_partner_info_part_2 = 2132018722;

  public static final int platinum_partner_info_part_3 = 2132018723;

  /**
   * The plain and suffixed for-rent and for-sale strings are four distinct IDs. Picking the
   * suffixed text means passing its own constant, not altering the plain one.
   */
  public static final int property_is_for_rent = 2132018852;

  public static final int property_is_for_sale = 2132018853;

  public static final int property_is_up_for_rent_fenrevel = 2132018854;

  public static final int property_is_up_for_sale_fenrevel = 2132018855;

  public static final int search_this_area = 2132019012;

  public static final int see_all = 2132019021;

  public static final int seller_benefits = 2132019044;

  public static final int share_chooser_title = 2132019059;

  public static final int sold = 2132019091;

  public static final int sold_feedback_email_body = 2132019093;

  public static final int sold_filters_clear_all = 2132019094;

  public static final int sold_offmarket_feedback_email_title = 2132019096;

  public static final int sold_on_dialog_body = 2132019098;

  public static final int sold_price = 2132019099;

  public static final int sold_search_clear_refine = 2132019100;

  /**
   * This plain string is separate from the sold_search_count_formatted plural, so it needs no
   * quantity when looked up.
   */
  public static final int sold_search_count_unknown = 2132019101;

  /**
   * The error title, details and retry label are three separate IDs.
   */
  public static final int sold_search_error = 2132019102;

  public static final int sold_search_error_details = 2132019103;

  public static final int sold_search_error_retry = 2132019104;

  /**
   * Each filter label has its own ID, including the paired or_less and or_more and the from and to
   * bounds, so each lookup returns one fixed label.
   */
  public static final int sold_search_filter_all_off_market = 2132019105;

  public static final int sold_search_filter_any = 2132019106;

  public static final int sold_search_filter_bathrooms = 2132019107;

  public static final int sold_search_filter_bedrooms = 2132019108;

  public static final int sold_search_filter_from = 2132019109;

  public static final int sold_search_filter_or_less = 2132019110;

  public static final int sold_search_filter_or_more = 2132019111;

  public static final int sold_search_filter_price = 2132019112;

  public static final int sold_search_filter_range = 2132019113;

  public static final int sold_search_filter_recently_sold_only = 2132019114;

  public static final int sold_search_filter_to = 2132019115;

  public static final int sold_search_no_results = 2132019116;

  public static final int sold_search_no_results_details = 2132019117;

  public static final int sold_search_refine = 2132019118;

  public static final int sold_search_results_placeholder = 2132019119;

  public static final int sold_search_toggle_list = 2132019120;

  public static final int sold_search_toggle_map = 2132019121;

  /**
   * This string ID differs from the plurals constant of the same name.
   * R$string.sold_search_view_results loads a single string, while
   * R$plurals.sold_search_view_results must be read with a quantity, so swapping them loads the
   * wrong resource type.
   */
  public static final int sold_search_view_results = 2132019122;

  public static final int testimonials = 2132019196;

  public static final int thinking_of_selling = 2132019231;

  /**
   * Track and untrack texts come as separate title and body IDs, and the limit-reached case has
   * its own title and body pair.
   */
  public static final int track_home_body = 2132019270;

  public static final int track_home_limit_reached_body = 2132019271;

  public static final int track_home_limit_reached_title = 2132019272;

  public static final int track_home_title = 2132019273;

  public static final int twelve_months = 2132019314;

  public static final int undo = 2132019317;

  public static final int untrack_home_body = 2132019320;

  public static final int untrack_home_title = 2132019321;

  public static final int up_for_rent = 2132019323;

  public static final int up_for_sale = 2132019324;

  public static final int view_more_for_sale = 2132019354;

  public static final int view_more_sold_in_map = 2132019356;

  public static final int what_is_capital_value = 2132019392;

  public static final int what_is_the_estimated_price = 2132019393;

  public static final int what_is_the_sold_price = 2132019394;
}
