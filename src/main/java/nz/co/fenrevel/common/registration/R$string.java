/*
 * Holds 109 named int constants, each public, static and final, with all values distinct and
 * strictly ascending down the list. Because they are compile-time constants, each reader keeps its
 * own copy of a value, so a change here takes effect in another class only after that class is
 * recompiled.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int address_required = 2132017238;

  public static final int already_have_account = 2132017271;

  public static final int and = 2132017274;

  public static final int australia = 2132017319;

  /**
   * birth_day_error, birth_month_error, birth_year_error and birthday run from 2132017346 to
   * 2132017349 without gaps, yet each is its own field; stepping from one to the next by adding 1
   * depends on an order nothing here enforces.
   */
  public static final int birth_day_empty_error = 2132017345;

  public static final int birth_day_error = 2132017346;

  public static final int birth_month_error = 2132017347;

  public static final int birth_year_error = 2132017348;

  public static final int birthday = 2132017349;

  public static final int button_agree = 2132017380;

  /**
   * button_back is 2132017381 and button_cancel is 2132017383; neighbouring fields can differ by
   * more than one, so gaps are normal.
   */
  public static final int button_back = 2132017381;

  public static final int button_cancel = 2132017383;

  public static final int button_create = 2132017386;

  public static final int button_next = 2132017389;

  public static final int cancel = 2132017426;

  public static final int cant_find_address = 2132017429;

  public static final int check_junk = 2132017487;

  /**
   * city_is_required, address_required, postcode_required, street_address_required,
   * suburb_required and the plain required all hold different values, so comparing a value against
   * required never matches the specific ones.
   */
  public static final int city_is_required = 2132017491;

  public static final int confirm_create = 2132017555;

  public static final int confirm_details = 2132017556;

  public static final int confirmation_description_format = 2132017559;

  public static final int confirmation_title_format = 2132017564;

  public static final int create_password = 2132017627;

  public static final int create_username = 2132017628;

  public static final int create_username_content = 2132017629;

  public static final int delivery_city_hint = 2132017665;

  public static final int delivery_postcode_hint = 2132017668;

  public static final int delivery_suburb_hint = 2132017669;

  public static final int email_address = 2132017705;

  public static final int email_unavailable = 2132017710;

  public static final int exit = 2132017800;

  public static final int exit_registration = 2132017801;

  public static final int exit_registration_message = 2132017802;

  public static final int find_my_postcode = 2132017921;

  /**
   * first_name (2132017929) and first_name_error_message (2132017930) are separate fields, so code
   * that needs both a label and its error must reference both constants.
   */
  public static final int first_name = 2132017929;

  public static final int first_name_error_message = 2132017930;

  public static final int full_last_name = 2132017978;

  public static final int hide = 2132018000;

  public static final int i_am_over_18 = 2132018048;

  /**
   * The five invalid_password_ constants occupy 2132018079 through 2132018083 in a row, but their
   * value order does not follow name order, so picking among them by offset or by sorted name
   * gives different results.
   */
  public static final int invalid_email_error = 2132018076;

  public static final int invalid_first_name = 2132018077;

  public static final int invalid_last_name = 2132018078;

  public static final int invalid_password_max_length = 2132018079;

  public static final int invalid_password_password = 2132018080;

  public static final int invalid_password_quotes = 2132018081;

  public static final int invalid_password_space = 2132018082;

  public static final int invalid_password_fenrevel = 2132018083;

  public static final int last_name_error_message = 2132018115;

  public static final int location_header_description = 2132018183;

  public static final int log_in = 2132018188;

  public static final int name_header_subtitle = 2132018516;

  public static final int name_header_title = 2132018517;

  public static final int new_zealand = 2132018548;

  public static final int next = 2132018549;

  public static final int no_results_address_hint = 2132018574;

  public static final int no_results_address_title = 2132018575;

  public static final int password = 2132018658;

  public static final int password_content_error = 2132018659;

  public static final int password_empty = 2132018660;

  public static final int password_length_error = 2132018662;

  public static final int phone_number = 2132018700;

  public static final int phone_number_error = 2132018701;

  public static final int postcode_required = 2132018807;

  public static final int privacy_link = 2132018813;

  public static final int privacy_link_suffix = 2132018814;

  public static final int privacy_policy = 2132018816;

  public static final int privacy_policy_title = 2132018817;

  public static final int register_business_url = 2132018889;

  public static final int registration_email_description = 2132018891;

  public static final int registration_failed = 2132018892;

  public static final int required = 2132018916;

  public static final int select_closest_town = 2132019031;

  public static final int select_region = 2132019034;

  public static final int show = 2132019075;

  public static final int sign_up = 2132019083;

  public static final int start_typing_adddress = 2132019151;

  public static final int street_address = 2132019158;

  public static final int street_address_required = 2132019160;

  public static final int suburb_required = 2132019166;

  public static final int terms_and_conditions = 2132019191;

  public static final int terms_and_conditions_title = 2132019192;

  public static final int terms_link = 2132019193;

  public static final int terms_link_suffix = 2132019194;

  public static final int terms_prefix = 2132019195;

  public static final int too_young_error = 2132019258;

  public static final int top_bar_step = 2132019261;

  public static final int update_details = 2132019326;

  public static final int username = 2132019333;

  public static final int username_contents_error = 2132019334;

  public static final int username_empty_error = 2132019335;

  public static final int username_header_description = 2132019336;

  public static final int username_header_title = 2132019337;

  public static final int username_invalid_character = 2132019339;

  public static final int username_invalid_domain = 2132019340;

  public static final int username_length_exceeded_error = 2132019341;

  /**
   * username_header_title is 2132019337 and username_invalid_character is 2132019339, so even
   * within a run of related names one value can be absent.
   */
  public static final int username_suggestion = 2132019342;

  public static final int username_taken_error = 2132019343;

  public static final int verify_content = 2132019346;

  public static final int verify_details = 2132019347;

  public static final int verify_email_address = 2132019348;

  public static final int what_address = 2132019390;

  public static final int what_address_content = 2132019391;

  public static final int what_is_your_dob = 2132019395;

  public static final int what_is_your_dob_content = 2132019396;

  public static final int what_is_your_email = 2132019397;

  public static final int what_is_your_mobile = 2132019398;

  public static final int what_is_your_mobile_content = 2132019399;

  public static final int what_is_your_name = 2132019400;

  /**
   * where_are_you holds the largest value here, 2132019410; any value above it, or any value
   * between two listed values, matches no field in this class.
   */
  public static final int where_are_you = 2132019410;
}
