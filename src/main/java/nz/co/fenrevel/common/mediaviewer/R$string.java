/*
 * String resource ID constants for media viewer text, such as a 3D tour label, an image error
 * message, listing image and video labels, and a no-media message.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int _3d_tour = 2132017153;

  public static final int error_loading_image = 2132017768;

  public static final int instavid_overlay_text = 2132018067;

  public static final int listing_image = 2132018153;

  public static final int listing_video = 2132018168;

  public static final int no_media_found = 2132018566;
}
