/*
 * String resource identifiers for the enquiry and appraisal forms: field labels, prompts,
 * validation messages, confirmation titles and messages, and property-files texts.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Entries prefixed appraisal_ group the appraisal flow's texts, from field labels through to the
   * confirmation shown once the enquiry is sent.
   */
  public static final int appraisal_any_other_detail = 2132017288;
  
  public static final int appraisal_confirmation_message = 2132017289;
  
  public static final int appraisal_confirmation_title = 2132017290;
  
  public static final int appraisal_contact_details = 2132017291;
  
  public static final int appraisal_contact_info = 2132017292;
  
  public static final int appraisal_contact_method = 2132017293;
  
  public static final int appraisal_email = 2132017294;
  
  public static final int appraisal_email_enquiry = 2132017295;
  
  public static final int appraisal_enquiry_sent = 2132017296;
  
  public static final int appraisal_enter_address = 2132017297;
  
  /**
   * The capital N in appraisal_first_Name and appraisal_last_Name is part of each name, so
   * references must match it exactly.
   */
  public static final int appraisal_first_Name = 2132017298;
  
  public static final int appraisal_info = 2132017300;
  
  public static final int appraisal_last_Name = 2132017301;
  
  /**
   * Each appraisal_phone_error_ entry is a separate message for the phone-number failure case
   * named in its suffix.
   */
  public static final int appraisal_phone_error_0 = 2132017302;
  
  public static final int appraisal_phone_error_6_digits = 2132017303;
  
  public static final int appraisal_phone_error_empty = 2132017304;
  
  public static final int appraisal_request_email_toggle = 2132017307;
  
  public static final int appraisal_time_for_selling = 2132017308;
  
  public static final int appraisal_unlock_property_files = 2132017309;
  
  public static final int appraisal_what_do_you_want_to_know = 2132017310;
  
  public static final int appraisal_your_enquiry = 2132017311;
  
  /**
   * Unprefixed entries such as edit_contact_info, email, first_name and next are general form
   * labels, kept apart from the appraisal_ set.
   */
  public static final int edit_contact_info = 2132017698;
  
  public static final int email = 2132017704;
  
  public static final int enquiry_error = 2132017743;
  
  public static final int first_name = 2132017929;
  
  public static final int last_name = 2132018114;
  
  public static final int next = 2132018549;
  
  public static final int phone = 2132018697;
  
  /**
   * Each please_enter_ entry is a prompt for one field: timeframe, address or message.
   */
  public static final int please_enter_timeframe = 2132018725;
  
  public static final int please_enter_your_address = 2132018726;
  
  public static final int please_enter_your_message = 2132018727;
  
  /**
   * Entries prefixed property_files_ hold the confirmation title and message and the header
   * message for the property-files request.
   */
  public static final int property_files_confirmation_message = 2132018834;
  
  public static final int property_files_confirmation_title = 2132018835;
  
  public static final int property_files_header_message = 2132018841;
  
  public static final int property_vt_error_title = 2132018867;
  
  public static final int send_enquiry = 2132019055;
  
  /**
   * we_will_save_this and we_will_save_this_message form a title and body pair.
   */
  public static final int we_will_save_this = 2132019386;
  
  public static final int we_will_save_this_message = 2132019387;
}
