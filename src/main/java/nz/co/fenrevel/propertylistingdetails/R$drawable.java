/*
 * Android resource IDs for the drawables this package uses, each a public static final int. They
 * are handles to pass to APIs such as ContextCompat.getDrawable or ImageView.setImageResource, not
 * pixel data or sizes. Each value is a compile-time constant, so Java copies it into every class
 * that reads it, and changing a value here has no effect on those classes until they are rebuilt.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  /**
   * Values rise in the same order as the names, from armchair_24 at 2131230988 to window_24 at
   * 2131232348, and no two fields share a value.
   */
  public static final int armchair_24 = 2131230988;

  public static final int arrow_left_blue = 2131231004;

  public static final int basic_plus = 2131231053;

  public static final int basic_warning_framed_16 = 2131231056;

  public static final int bathroom_24 = 2131231061;

  public static final int beach_lounge_24 = 2131231062;

  public static final int bedroom_24 = 2131231068;

  public static final int calendar_tick_24 = 2131231156;

  public static final int circle = 2131231213;

  public static final int circle_question_16 = 2131231219;

  public static final int coin_24 = 2131231233;

  public static final int contour_24 = 2131231280;

  public static final int decade_built_24 = 2131231302;

  public static final int desk_chair_24 = 2131231309;

  public static final int empty_note = 2131231345;

  public static final int expand = 2131231447;

  public static final int filled_note = 2131231472;

  public static final int heart_24 = 2131231505;

  /**
   * house and house_appraisal are separate entries, 2131231525 and 2131231528. A shared name
   * prefix does not group resources, so each one must be referenced by its own constant.
   */
  public static final int house = 2131231525;

  public static final int house_appraisal = 2131231528;

  public static final int house_blueprint_24 = 2131231530;

  public static final int house_flood_24 = 2131231532;

  public static final int house_footprint_24 = 2131231533;

  public static final int house_land_area_24 = 2131231536;

  public static final int house_price_24 = 2131231544;

  public static final int ic_agent_avatar_placeholder = 2131231554;

  public static final int ic_alert = 2131231555;

  public static final int ic_alert_gradient = 2131231556;

  public static final int ic_eye_24 = 2131231614;

  public static final int ic_map_layers = 2131231669;

  public static final int ic_profile_24 = 2131231691;

  public static final int ic_property_file = 2131231697;

  public static final int ic_speech_bubble_money_24 = 2131231716;

  public static final int ic_tick_outlined = 2131231723;

  public static final int map_pin = 2131231854;

  public static final int modem_24 = 2131231892;

  /**
   * no_smoking_24 (2131231960) and smoking_24 (2131232116) are separate drawables with separate
   * IDs; the code that reads them decides which one to show.
   */
  public static final int no_smoking_24 = 2131231960;

  public static final int ownership_type = 2131231979;

  public static final int paper_plane = 2131231988;

  public static final int paw_print_24 = 2131231990;

  public static final int profile_framed_house_24 = 2131232036;

  public static final int property_brandmark_icon = 2131232040;

  public static final int rentitrademeicon = 2131232051;

  public static final int roof_24 = 2131232055;

  public static final int rva_24 = 2131232059;

  public static final int shop = 2131232102;

  public static final int shower_24 = 2131232110;

  public static final int smoking_24 = 2131232116;

  public static final int toilet_24 = 2131232253;

  public static final int users_24 = 2131232284;

  public static final int vd_email = 2131232292;

  public static final int vd_phone = 2131232295;

  public static final int vehicle_car_front_24 = 2131232299;

  public static final int vehicle_covered_24 = 2131232300;

  public static final int view_more_card_background = 2131232325;

  public static final int wall_material_24 = 2131232329;

  public static final int window_24 = 2131232348;
}
