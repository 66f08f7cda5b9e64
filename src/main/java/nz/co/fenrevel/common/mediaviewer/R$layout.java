/*
 * Layout resource ID constants for the full-screen viewer, the photo and video page fragments, and
 * the video thumbnail view, for use in inflation calls.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_full_screen_photo_viewer = 2131558609;

  public static final int fragment_photo_media = 2131558614;

  public static final int fragment_video_media_vimeo = 2131558622;

  public static final int fragment_video_media_youtube = 2131558623;

  public static final int view_image_viewer_video_thumbnail = 2131558828;
}
