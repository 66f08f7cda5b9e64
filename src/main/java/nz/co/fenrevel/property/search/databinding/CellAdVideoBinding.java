/*
 * Gives typed access to the views of the video ad cell layout: a button, a button container, a
 * video container and a placeholder image. inflate builds the layout without attaching and passes
 * its root to bind. bind looks up the four views by id and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The root is cast
 * to ConstraintLayout, so the layout's top view must be one.
 */
package nz.co.fenrevel.property.search.databinding;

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

import nz.co.fenrevel.property.search.R;

public final class CellAdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adButton;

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
    // Passing false here keeps the returned view as the layout root rather than the parent, which
    // bind relies on. Attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.cell_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the missing view. If adButton is found
    // but videoContainer is not, the message names videoContainer.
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
      if (videoPlaceholderView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the binding is non-null as
      // annotated.
      return new CellAdVideoBinding((ConstraintLayout) rootView, adButton, videoButtonContainer,
          videoContainer, videoPlaceholderView);
    }
    // Only reached through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
