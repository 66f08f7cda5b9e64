/*
 * View ID constants for the media viewer's layouts. Code uses them to find image views, progress
 * bars, the thumbnail list, the image pager and the video player views. The values are generated
 * for a build and can change between builds, so refer to the names, never the numbers.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int foreground_imageview = 2131362550;

  public static final int instavid360thumbnailoverlay = 2131362658;

  public static final int media_imageview = 2131362820;

  public static final int overlay = 2131362989;

  public static final int photo_selector = 2131363028;

  public static final int progressBar = 2131363063;

  public static final int recycler_view_thumbnails = 2131363097;

  public static final int three_d_tour_overlay = 2131363430;

  public static final int thumbnail_progressBar = 2131363432;

  public static final int video_thumbnail = 2131363508;

  public static final int viewPagerImages = 2131363512;

  public static final int vimeoPlayer = 2131363542;

  public static final int youtube_player_view = 2131363579;
}
