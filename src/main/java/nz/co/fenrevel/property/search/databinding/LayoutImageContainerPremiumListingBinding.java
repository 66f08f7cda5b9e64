/*
 * Binds an image container rooted at a ConstraintLayout that holds an agency logo, two agent photo
 * image views, agent text and a branding background view. It also holds an image count indicator,
 * a RecyclerView under R.id.mainImageView and two label text views. bind checks the nine ids in a
 * fixed order. It either builds a fully populated binding through the private constructor or
 * throws a NullPointerException naming the first absent id. Unlike
 * LayoutImageContainerFeatureListingBinding, it holds no triangle or watchlist image view, so a
 * layout without those ids still binds here.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.feature.search.ui.widget.ImageCountIndicatorComposeView;
import nz.co.fenrevel.property.search.R;

public final class LayoutImageContainerPremiumListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agencyLogoImageView;

  @NonNull
  public final ImageView agentPhotoImageView;

  /**
   * A separate id from agentPhotoImageView, and each is checked on its own, so a layout with only
   * one of the two fails to bind.
   */
  @NonNull
  public final ImageView agentPhotoImageView2;

  @NonNull
  public final TextView agentTextView;

  /**
   * Typed as a plain View, so no class check applies beyond being a View.
   */
  @NonNull
  public final View brandingBackgroundView;

  @NonNull
  public final ImageCountIndicatorComposeView imageCountIndicator;

  @NonNull
  public final RecyclerView mainImageView;

  @NonNull
  public final TextView newLabelTextView;

  @NonNull
  public final TextView openHomeLabelTextView;

  private LayoutImageContainerPremiumListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agencyLogoImageView, @NonNull ImageView agentPhotoImageView,
      @NonNull ImageView agentPhotoImageView2, @NonNull TextView agentTextView,
      @NonNull View brandingBackgroundView,
      @NonNull ImageCountIndicatorComposeView imageCountIndicator,
      @NonNull RecyclerView mainImageView, @NonNull TextView newLabelTextView,
      @NonNull TextView openHomeLabelTextView) {
    this.rootView = rootView;
    this.agencyLogoImageView = agencyLogoImageView;
    this.agentPhotoImageView = agentPhotoImageView;
    this.agentPhotoImageView2 = agentPhotoImageView2;
    this.agentTextView = agentTextView;
    this.brandingBackgroundView = brandingBackgroundView;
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
  public static LayoutImageContainerPremiumListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if only agentPhotoImageView2 is absent, the first two lookups succeed and the
    // third breaks with id set to R.id.agentPhotoImageView2. The remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.agencyLogoImageView;
      ImageView agencyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogoImageView == null) {
        break missingId;
      }

      id = R.id.agentPhotoImageView;
      ImageView agentPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (agentPhotoImageView == null) {
        break missingId;
      }

      id = R.id.agentPhotoImageView2;
      ImageView agentPhotoImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (agentPhotoImageView2 == null) {
        break missingId;
      }

      id = R.id.agentTextView;
      TextView agentTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentTextView == null) {
        break missingId;
      }

      id = R.id.brandingBackgroundView;
      View brandingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (brandingBackgroundView == null) {
        break missingId;
      }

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

      // The casts tie the binding to a ConstraintLayout root. Views found by the lookups are
      // already typed as declared, so callers need no further cast.
      return new LayoutImageContainerPremiumListingBinding((ConstraintLayout) rootView,
          agencyLogoImageView, agentPhotoImageView, agentPhotoImageView2, agentTextView,
          brandingBackgroundView, imageCountIndicator, mainImageView, newLabelTextView,
          openHomeLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
