/*
 * Binds cell_ad_video: a ConstraintLayout root holding an ad button, an inner ConstraintLayout, a
 * FrameLayout video container and a placeholder image. It can be inflated on its own through
 * inflate, or applied through bind to a copy of the layout already inside a larger tree, as the
 * dynamic ad bindings do. Either way, bind checks the four children in order and throws for the
 * first one absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellAdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adButton;

  /**
   * Typed as ConstraintLayout, so the value from bind's generic lookup is cast to that type; a
   * view of another type under this id raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout videoButtonContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoPlaceholderView;

  private CellAdVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button adButton,
      @NonNull ConstraintLayout videoButtonContainer, @NonNull FrameLayout videoContainer,
      @NonNull ImageView videoPlaceholderView) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.videoButtonContainer = videoButtonContainer;
    this.videoContainer = videoContainer;
    this.videoPlaceholderView = videoPlaceholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, so bind gets the cell itself rather
    // than parent.
    View root = inflater.inflate(R.layout.cell_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adButton;
      Button adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.videoButtonContainer;
      ConstraintLayout videoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonContainer == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlaceholderView;
      ImageView videoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      // Past this check all four views are known to be non-null, matching the @NonNull fields.
      if (videoPlaceholderView == null) {
        break missingId;
      }

      return new CellAdVideoBinding((ConstraintLayout) rootView, adButton, videoButtonContainer,
          videoContainer, videoPlaceholderView);
    }
    // For instance, a layout lacking only videoPlaceholderView leaves id as
    // R.id.videoPlaceholderView, which is then reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
