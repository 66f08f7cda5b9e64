/*
 * Holds string identifiers for the account feature as public static final ints set from literals.
 * Each is a constant expression that Java inlines into reading classes and that may be used as a
 * switch case label. Values climb strictly in the order the names sort, so every field here has a
 * distinct value.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int account_choice_ends = 2132017194;

  public static final int account_confirm_log_out = 2132017196;

  public static final int account_log_out = 2132017198;

  /**
   * The account_my_details_ fields span 2132017199 to 2132017215 with 2132017203 and 2132017209
   * absent, between gender and landline and between name_help_link and password, so each must be
   * named rather than counted from account_my_details_account_heading.
   */
  public static final int account_my_details_account_heading = 2132017199;

  public static final int account_my_details_delivery_addresses = 2132017200;

  public static final int account_my_details_email = 2132017201;

  public static final int account_my_details_gender = 2132017202;

  public static final int account_my_details_landline = 2132017204;

  public static final int account_my_details_location = 2132017205;

  public static final int account_my_details_mobile = 2132017206;

  public static final int account_my_details_name = 2132017207;

  public static final int account_my_details_name_help_link = 2132017208;

  public static final int account_my_details_password = 2132017210;

  public static final int account_my_details_personal_heading = 2132017211;

  public static final int account_my_details_profile_pic_uploaded = 2132017212;

  public static final int account_my_details_title = 2132017213;

  public static final int account_my_details_travel_time = 2132017214;

  public static final int account_my_details_travel_time_saved_places = 2132017215;

  public static final int account_selling_options_title = 2132017217;

  public static final int account_statement = 2132017218;

  public static final int book_a_courier = 2132017356;

  public static final int button_ok = 2132017391;

  public static final int change_email_invalid = 2132017451;

  public static final int change_email_required = 2132017453;

  public static final int change_email_success_message = 2132017454;

  public static final int change_email_success_title = 2132017455;

  public static final int change_email_title = 2132017456;

  /**
   * change_name_first_name_empty is 2132017457 and change_name_title is 2132017460, and the
   * change_password_ fields follow at 2132017463, 2132017465, 2132017466 and 2132017469, so
   * related messages are not evenly spaced.
   */
  public static final int change_name_first_name_empty = 2132017457;

  public static final int change_name_title = 2132017460;

  public static final int change_password_new_password_empty = 2132017463;

  public static final int change_password_new_password_too_short = 2132017465;

  public static final int change_password_no_match = 2132017466;

  public static final int change_password_title = 2132017469;

  public static final int change_phone_empty = 2132017471;

  public static final int change_phone_title = 2132017475;

  public static final int confirm_fingerprint_to_continue = 2132017557;

  public static final int connection_unavailable = 2132017565;

  public static final int discard = 2132017684;

  public static final int discard_changes = 2132017685;

  public static final int discard_unsaved_changes = 2132017686;

  public static final int enter_password_first_time_use = 2132017748;

  public static final int enter_password_to_continue = 2132017749;

  public static final int error_generic = 2132017762;

  public static final int feedback_new = 2132017908;

  /**
   * The six fingerprint_ fields are contiguous from 2132017922 to 2132017927, and
   * fingerprint_not_recognised sorts before fingerprint_recognised, so it has the lower value.
   */
  public static final int fingerprint_authentication_decryption_error = 2132017922;

  public static final int fingerprint_enable_prompt_description = 2132017923;

  public static final int fingerprint_enable_prompt_title = 2132017924;

  public static final int fingerprint_lockout_description = 2132017925;

  public static final int fingerprint_not_recognised = 2132017926;

  public static final int fingerprint_recognised = 2132017927;

  /**
   * The eight in_trade_ fields fill the unbroken run 2132018053 to 2132018060 in name order, so
   * in_trade_no is 2132018054 and in_trade_yes is 2132018059.
   */
  public static final int in_trade_confirmation = 2132018053;

  public static final int in_trade_no = 2132018054;

  public static final int in_trade_no_description = 2132018055;

  public static final int in_trade_subtitle = 2132018056;

  public static final int in_trade_success = 2132018057;

  public static final int in_trade_title = 2132018058;

  public static final int in_trade_yes = 2132018059;

  public static final int in_trade_yes_description = 2132018060;

  public static final int learn_more = 2132018125;

  public static final int logging_you_out = 2132018189;

  public static final int manage_choice_disclaimer = 2132018293;

  public static final int new_fingerprint_added_description = 2132018539;

  public static final int no_account_transactions = 2132018552;

  public static final int no_account_transactions_title = 2132018553;

  public static final int no_thanks = 2132018583;

  /**
   * The payment_template_ fields skip 2132018683 and 2132018686 to 2132018689: remove_success is
   * 2132018684, save_success 2132018685 and title 2132018690.
   */
  public static final int payment_template_blank_message = 2132018679;

  public static final int payment_template_default = 2132018680;

  public static final int payment_template_edit_title = 2132018681;

  public static final int payment_template_learn_more = 2132018682;

  public static final int payment_template_remove_success = 2132018684;

  public static final int payment_template_save_success = 2132018685;

  public static final int payment_template_title = 2132018690;

  public static final int percent_positive_feedback = 2132018693;

  public static final int please_wait = 2132018728;

  public static final int positive_feedback = 2132018806;

  public static final int save_action_label = 2132018947;

  public static final int select_closest_town = 2132019031;

  public static final int select_region = 2132019034;

  public static final int sell_charity_header_body = 2132019037;

  public static final int sell_charity_header_title = 2132019038;

  public static final int sell_select_photo = 2132019041;

  public static final int sign_in = 2132019082;

  public static final int title_account = 2132019234;

  public static final int update_action_label = 2132019325;

  public static final int use_password = 2132019332;

}
