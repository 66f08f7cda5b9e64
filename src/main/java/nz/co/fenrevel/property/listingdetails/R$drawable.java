/*
 * Integer constants identifying drawable resources of the listing details module. Each is a
 * compile-time ID that is passed to a resource lookup, not an image itself.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  /**
   * Holds the same value as basic_arrow_right_16 in the sold search module, so both constants
   * refer to one drawable.
   */
  public static final int basic_arrow_right_16 = 2131231050;

  public static final int ic_agent_avatar_placeholder = 2131231554;

  public static final int ic_empty_company_logo = 2131231609;

  public static final int ic_property_event_cv = 2131231693;

  public static final int ic_property_event_doc = 2131231694;

  public static final int ic_property_event_house = 2131231695;

  public static final int ic_property_event_tag = 2131231696;

  public static final int no_photo_property = 2131231955;

  public static final int no_photo_property_small = 2131231956;

  public static final int phone_24 = 2131231997;

  public static final int property_brandmark_icon = 2131232040;
}
