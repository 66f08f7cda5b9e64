/*
 * Exposes view IDs in the map search layout: Compose hosts for the listing card, map switch and
 * show-more control, plus the list button and the map view.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int compose_view_listing_card = 2131362222;

  public static final int compose_view_map_switch = 2131362223;

  public static final int compose_view_show_more = 2131362225;

  public static final int list_button = 2131362723;

  public static final int search_map_view = 2131363182;
}
