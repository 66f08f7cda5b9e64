/*
 * Holds typed references to the views of the photo media layout, built from a root view that
 * already exists. bind takes that root, which must be a FrameLayout, and looks up each required
 * child by id in turn. It either returns a binding whose fields hold those views or throws, naming
 * the first id it could not find. getRoot hands the root back.
 */
package nz.co.fenrevel.common.mediaviewer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.mediaviewer.fragment.Instavid360SpinnerOverlay;
import nz.co.fenrevel.common.widget.ForegroundImageView;

@Instrumented
public final class FragmentPhotoMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout imageview;

  @NonNull
  public final Instavid360SpinnerOverlay instavid360thumbnailoverlay;

  @NonNull
  public final ForegroundImageView mediaImageview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout threeDTourOverlay;

  private FragmentPhotoMediaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageview,
      @NonNull Instavid360SpinnerOverlay instavid360thumbnailoverlay,
      @NonNull ForegroundImageView mediaImageview, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout threeDTourOverlay) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.instavid360thumbnailoverlay = instavid360thumbnailoverlay;
    this.mediaImageview = mediaImageview;
    this.progressBar = progressBar;
    this.threeDTourOverlay = threeDTourOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view. The checks run in field order, so only the first gap is reported.
    // For example, if media_imageview is absent, the overlay check passes and id becomes
    // R.id.media_imageview, so the exception names that resource.
    missingId: {
      // The cast throws ClassCastException if the root is not a FrameLayout, before any child
      // lookup runs.
      FrameLayout imageview = (FrameLayout) rootView;

      id = R.id.instavid360thumbnailoverlay;
      Instavid360SpinnerOverlay instavid360thumbnailoverlay = ViewBindings.findChildViewById(rootView, id);
      if (instavid360thumbnailoverlay == null) {
        break missingId;
      }

      id = R.id.media_imageview;
      ForegroundImageView mediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.three_d_tour_overlay;
      FrameLayout threeDTourOverlay = ViewBindings.findChildViewById(rootView, id);
      if (threeDTourOverlay == null) {
        break missingId;
      }

      return new FragmentPhotoMediaBinding((FrameLayout) rootView, imageview,
          instavid360thumbnailoverlay, mediaImageview, progressBar, threeDTourOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
