/*
 * Android resource IDs for this package's strings, resolved with calls such as Context.getString
 * or Resources.getString. The int is only a lookup key: the text and any format placeholders it
 * takes live in the string resources. A lookup with an ID the app does not contain throws
 * Resources.NotFoundException. Each field is a compile-time constant, so classes that read one
 * keep a copied value and must be rebuilt if it changes.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Values rise with the names in alphabetical order, from about_akl_flood_map at 2132017183 to
   * viewing_request_submitted at 2132019361, and none repeat.
   */
  public static final int about_akl_flood_map = 2132017183;

  public static final int activity_not_found = 2132017226;

  public static final int agent_updates = 2132017263;

  public static final int agent_updates_description = 2132017264;

  public static final int agent_updates_today = 2132017265;

  public static final int anything_missing_cta_primary = 2132017280;

  public static final int anything_missing_cta_secondary = 2132017281;

  public static final int appraisal_request_cta_description = 2132017306;

  public static final int booking_error = 2132017361;

  public static final int button_done = 2132017388;

  /**
   * button_done and button_ok are distinct IDs, 2132017388 and 2132017391. Swapping them changes
   * which label shows, with no compile error, because both are plain ints.
   */
  public static final int button_ok = 2132017391;

  public static final int button_send_enquiry = 2132017395;

  public static final int calendar_app_not_found = 2132017413;

  public static final int call_agent = 2132017416;

  public static final int call_agent_action = 2132017417;

  public static final int characters_remaining = 2132017483;

  public static final int close_button_content_description = 2132017497;

  public static final int close_layers_sheet_desc = 2132017499;

  public static final int close_learn_more_sheet_desc = 2132017500;

  public static final int content_description_add_note = 2132017579;

  public static final int content_description_back_button = 2132017581;

  public static final int content_description_data_sources = 2132017587;

  public static final int content_description_view_note = 2132017599;

  public static final int data_sources = 2132017639;

  public static final int details = 2132017674;

  public static final int directions = 2132017683;

  public static final int email = 2132017704;

  public static final int enquiry_error = 2132017743;

  public static final int enquiry_sent = 2132017744;

  public static final int enquiry_submitted = 2132017745;

  public static final int enquiry_submitted_blurb = 2132017746;

  public static final int enter_a_message = 2132017747;

  public static final int error_add_to_watchlist_failed = 2132017753;

  public static final int error_comment = 2132017757;

  public static final int error_email_address = 2132017760;

  public static final int error_first_name_required = 2132017761;

  /**
   * These ints can change between app builds when resources are added or removed. Persist a
   * resource name or a key, not one of these values.
   */
  public static final int error_generic = 2132017762;

  public static final int error_last_name_required = 2132017765;

  public static final int error_phone_number = 2132017779;

  public static final int error_watchlist_cant_remove = 2132017791;

  public static final int expand_map = 2132017857;

  public static final int flood_map_types = 2132017933;

  public static final int flood_maps = 2132017934;

  public static final int flood_maps_disclaimer_text = 2132017935;

  /**
   * flood_plains and flood_prone_areas here are string IDs, 2132017936 and 2132017937. R$color
   * declares fields with the same names but different values, 2131099888 and 2131099889. The
   * compiler accepts either constant in either lookup, since both are plain ints, so only the
   * class name picks the right resource.
   */
  public static final int flood_plains = 2132017936;

  public static final int flood_prone_areas = 2132017937;

  public static final int footer_watchlisted = 2132017938;

  public static final int homescreen_link_to_vertical_button_jobs = 2132018043;

  public static final int info_source_bottom_sheet_body = 2132018065;

  public static final int info_source_bottom_sheet_button = 2132018066;

  public static final int layers = 2132018120;

  public static final int layers_flood_maps = 2132018121;

  public static final int learn_about_flood_maps = 2132018122;

  public static final int learn_more_property_data = 2132018126;

  /**
   * listing_id names a string resource with the ID 2132018152. The constant is not a listing's
   * identifier and must go through a string lookup.
   */
  public static final int listing_id = 2132018152;

  public static final int location = 2132018182;

  public static final int map_type_hybrid = 2132018310;

  public static final int map_type_normal = 2132018311;

  public static final int map_type_satellite = 2132018312;

  public static final int menu_options = 2132018409;

  public static final int message_agent = 2132018412;

  public static final int nearby_sold_properties = 2132018529;

  public static final int nearby_sold_properties_error = 2132018530;

  public static final int no_agent_updates_available = 2132018555;

  public static final int office = 2132018611;

  public static final int open_address_desc = 2132018624;

  public static final int open_flood_maps_desc = 2132018625;

  public static final int open_home_times = 2132018627;

  public static final int overland_flow_paths = 2132018651;

  public static final int phone = 2132018697;

  public static final int please_wait = 2132018728;

  public static final int private_seller = 2132018820;

  public static final int property_details = 2132018830;

  public static final int property_email_enquiry = 2132018831;

  public static final int property_files_agent_photo = 2132018832;

  public static final int property_files_agent_section_title = 2132018833;

  public static final int property_files_disclaimer_message = 2132018836;

  public static final int property_files_enquiry_message = 2132018837;

  public static final int property_files_error_action = 2132018838;

  public static final int property_files_error_message = 2132018839;

  public static final int property_files_error_title = 2132018840;

  public static final int property_files_request_files = 2132018842;

  public static final int property_files_request_property_files = 2132018843;

  public static final int property_files_request_sent = 2132018844;

  public static final int property_files_request_sent_description = 2132018845;

  public static final int property_files_show_less = 2132018846;

  public static final int property_files_show_more = 2132018847;

  public static final int property_files_title = 2132018848;

  public static final int property_files_title_not_available = 2132018849;

  public static final int property_files_unlock_files = 2132018850;

  public static final int property_local_schools_title = 2132018856;

  /**
   * property_partner_body1 and property_partner_body2 are consecutive IDs, 2132018858 and
   * 2132018859. They are two resources, so the two parts are fetched by separate lookups.
   */
  public static final int property_partner_body1 = 2132018858;

  public static final int property_partner_body2 = 2132018859;

  public static final int property_partner_heading = 2132018860;

  public static final int property_viewing_tracker_enquiry_make = 2132018864;

  public static final int property_vt_booking_cancelled = 2132018865;

  public static final int property_vt_email_advertiser = 2132018866;

  public static final int property_vt_error_title = 2132018867;

  public static final int property_vt_watchlist_error = 2132018868;

  public static final int read_more = 2132018877;

  public static final int report_this_listing = 2132018913;

  public static final int request_a_viewing = 2132018914;

  public static final int see_all = 2132019021;

  public static final int see_all_prop_details = 2132019023;

  public static final int see_less = 2132019025;

  public static final int share_chooser_title = 2132019059;

  public static final int share_listing = 2132019061;

  public static final int share_property_listing_text = 2132019063;

  /**
   * sms_template_property and sms_template_property_not_logged_in have consecutive IDs, 2132019086
   * and 2132019087. The caller chooses between the two.
   */
  public static final int sms_template_property = 2132019086;

  public static final int sms_template_property_not_logged_in = 2132019087;

  public static final int thinking_of_selling = 2132019231;

  public static final int title_report_listing = 2132019244;

  public static final int trade_me_property_partner_title = 2132019311;

  public static final int view_more_from_this_office = 2132019355;

  public static final int viewing_request_blurb = 2132019360;

  public static final int viewing_request_submitted = 2132019361;
}
