/*
 * Lists int identifiers for drawable resources, each a compile-time constant that code compiled
 * against this class embeds as its literal value.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The fields hold only numbers; the images themselves are fetched at run time by passing one of
 * these ids to the platform's resource APIs.
 */
@Instrumented
public final class R$drawable {
  public static final int empty_state_blurple = 2131231346;

  public static final int graph = 2131231492;

  public static final int home_listing = 2131231520;

  public static final int house_img = 2131231534;

  public static final int key_house_dark = 2131231783;

  public static final int key_house_light = 2131231784;

  public static final int resene_logo = 2131232052;

  public static final int resene_paint_background = 2131232053;

  public static final int sold_property_placeholder = 2131232141;

  public static final int track_home_empty_state = 2131232256;

  public static final int track_home_reason = 2131232257;
}
