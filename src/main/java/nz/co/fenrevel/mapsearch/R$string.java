/*
 * Exposes resource IDs for map search strings: button and count labels, area units, map type
 * names, the disclaimer, and errors for location permission, opening a listing and watchlisting.
 * Each ID must be resolved through Android resources before its text can be shown.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_show_more = 2132017396;

  public static final int count_of_listings = 2132017615;

  public static final int for_sale = 2132017941;

  public static final int hectares = 2132017998;

  public static final int location_permission_denied = 2132018184;

  public static final int map_search_disclaimer = 2132018304;

  /**
   * The starting latitude, longitude and zoom, and the minimum zoom, are stored as string
   * resources, not numeric ones.
   */
  public static final int map_search_initial_latitude = 2132018305;

  public static final int map_search_initial_longitude = 2132018306;

  public static final int map_search_initial_zoom = 2132018307;

  public static final int map_search_min_zoom = 2132018308;

  public static final int map_type_hybird = 2132018309;

  public static final int map_type_normal = 2132018311;

  public static final int map_type_satellite = 2132018312;

  public static final int open_listing_error = 2132018630;

  public static final int settings = 2132019058;

  public static final int show_all_of_listings = 2132019076;

  public static final int square_meters = 2132019149;

  public static final int studio = 2132019162;

  public static final int watchlist_error = 2132019377;

  public static final int watchlisted = 2132019384;
}
