/*
 * Resource ID constants for the media viewer's drawables, such as play icons, an error image and
 * overlay graphics. Each value indexes the app's compiled resources.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int basic_arrow_right = 2131231049;

  public static final int error_loading_image_wide = 2131231364;

  public static final int ic_video_play = 2131231731;

  public static final int icon_play = 2131231752;

  public static final int icon_play_up_small = 2131231755;

  public static final int instavid360spin = 2131231766;

  public static final int left_accessory = 2131231788;

  public static final int three_d_tour_grid = 2131232237;
}
