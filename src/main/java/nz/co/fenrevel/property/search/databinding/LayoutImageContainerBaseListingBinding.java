/*
 * Binds an image container rooted at a ConstraintLayout to typed references to its image count
 * indicator, a RecyclerView under R.id.mainImageView and two label text views. bind resolves the
 * four ids in a fixed order and, if all are present, passes them to the private constructor. The
 * first absent id is named in a NullPointerException.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.feature.search.ui.widget.ImageCountIndicatorComposeView;
import nz.co.fenrevel.property.search.R;

public final class LayoutImageContainerBaseListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageCountIndicatorComposeView, so the view under R.id.image_count_indicator must be
   * of that class or the cast on lookup fails.
   */
  @NonNull
  public final ImageCountIndicatorComposeView imageCountIndicator;

  @NonNull
  public final RecyclerView mainImageView;

  @NonNull
  public final TextView newLabelTextView;

  @NonNull
  public final TextView openHomeLabelTextView;

  private LayoutImageContainerBaseListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCountIndicatorComposeView imageCountIndicator,
      @NonNull RecyclerView mainImageView, @NonNull TextView newLabelTextView,
      @NonNull TextView openHomeLabelTextView) {
    this.rootView = rootView;
    this.imageCountIndicator = imageCountIndicator;
    this.mainImageView = mainImageView;
    this.newLabelTextView = newLabelTextView;
    this.openHomeLabelTextView = openHomeLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageContainerBaseListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both label views absent, only R.id.newLabelTextView is named.
    missingId: {
      id = R.id.image_count_indicator;
      ImageCountIndicatorComposeView imageCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageCountIndicator == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      RecyclerView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.newLabelTextView;
      TextView newLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newLabelTextView == null) {
        break missingId;
      }

      id = R.id.openHomeLabelTextView;
      TextView openHomeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (openHomeLabelTextView == null) {
        break missingId;
      }

      return new LayoutImageContainerBaseListingBinding((ConstraintLayout) rootView,
          imageCountIndicator, mainImageView, newLabelTextView, openHomeLabelTextView);
    }
    // Reached only by a break, so id is one of the four ids above when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
