/*
 * Lists int identifiers for string resources; each is a compile-time constant, so code compiled
 * against this class holds the literal number rather than reading the field. The names run in
 * alphabetical order and the values rise in the same order, from action_delete to
 * tracked_property_title.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Passing one of these ids to the platform's string lookup, such as Resources.getString, returns
 * the text for the current configuration; an id absent from the app's resource table makes that
 * lookup throw Resources.NotFoundException.
 */
@Instrumented
public final class R$string {
  public static final int action_delete = 2132017225;

  public static final int content_description_bathrooms = 2132017582;

  public static final int content_description_bedrooms = 2132017583;

  public static final int content_description_close = 2132017584;

  public static final int content_description_dismiss_suggestion = 2132017588;

  public static final int content_description_untrack_home = 2132017598;

  public static final int estimate_card_tag = 2132017793;

  public static final int for_rent_tag = 2132017940;

  public static final int for_sale_tag = 2132017942;

  public static final int last_updated = 2132018118;

  public static final int resene_terms_apply = 2132018918;

  public static final int show_more_tracking_options = 2132019078;

  public static final int sold_card_tag = 2132019092;

  public static final int stop_tracking = 2132019157;

  public static final int track = 2132019268;

  public static final int track_home_tracked = 2132019274;

  public static final int track_home_untracked = 2132019275;

  public static final int track_property = 2132019276;

  public static final int track_property_subtitle = 2132019279;

  public static final int track_property_title = 2132019280;

  public static final int track_suggestion_view = 2132019288;

  public static final int track_this_property = 2132019289;

  public static final int tracked_homes_empty_action_label = 2132019291;

  public static final int tracked_homes_empty_action_label_full_size = 2132019292;

  public static final int tracked_homes_empty_subtitle = 2132019293;

  public static final int tracked_homes_empty_subtitle_demand = 2132019294;

  public static final int tracked_homes_empty_subtitle_monitor = 2132019295;

  public static final int tracked_homes_empty_subtitle_value = 2132019296;

  public static final int tracked_homes_empty_title = 2132019297;

  public static final int tracked_homes_empty_title_home_screen = 2132019298;

  public static final int tracked_homes_empty_title_home_screen_full = 2132019299;

  public static final int tracked_homes_empty_track_to_get_started = 2132019300;

  public static final int tracked_homes_empty_welcome = 2132019301;

  public static final int tracked_property_title = 2132019309;
}
