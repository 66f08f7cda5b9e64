/*
 * Binds a card layout whose MaterialCardView root holds one thumbnail ImageView. There is no
 * inflate method here, so bind must be given a view that is already inflated. bind finds the image
 * by ID and wraps it together with the root. If the image is absent, it throws with the ID's
 * resource name.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ThumbnailItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the card so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbnailImageView;

  private ThumbnailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The cast of the root throws ClassCastException when the layout's top view is not a
   * MaterialCardView, instead of the NullPointerException used for a missing child.
   */
  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up ID is then reported.
    int id;
    missingId: {
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id = R.id.thumbnailImageView);
      if (thumbnailImageView == null) {
        break missingId;
      }

      return new ThumbnailItemBinding((MaterialCardView) rootView, thumbnailImageView);
    }
    // getResourceName turns the int ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
