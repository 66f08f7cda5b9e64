/*
 * Exposes resource IDs of the map search drawables: a near-me icon, a small placeholder for
 * properties without a photo, and map pin images. The pins come in plain and bulk forms, each with
 * a selected variant.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int ic_near_me = 2131231680;

  public static final int no_photo_property_small = 2131231956;

  public static final int srp_map_pin = 2131232162;

  public static final int srp_map_pin_bulk = 2131232163;

  public static final int srp_map_pin_bulk_selected = 2131232164;

  public static final int srp_map_pin_selected = 2131232165;
}
