/*
 * Binds an image container rooted at a ConstraintLayout to an agency logo, agent text, a branding
 * background view, a triangle image and a watchlist image. It also holds the indicator,
 * RecyclerView and label views that LayoutImageContainerBaseListingBinding holds. bind checks nine
 * ids in a fixed order, stops at the first absent one and reports its resource name in a
 * NullPointerException. When all nine are found, it hands them to the private constructor, so each
 * instance is fully populated.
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

public final class LayoutImageContainerFeatureListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agencyLogoImageView;

  @NonNull
  public final TextView agentTextView;

  /**
   * Held as a plain View, so any view class under R.id.brandingBackgroundView is accepted without
   * a cast failure.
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

  @NonNull
  public final ImageView triangleImageView;

  @NonNull
  public final ImageView watchlistImageView;

  /**
   * Parameters follow the lookup order in bind. Because several share a type, swapping two
   * ImageView or TextView arguments would still compile and would silently mix up the fields.
   */
  private LayoutImageContainerFeatureListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agencyLogoImageView, @NonNull TextView agentTextView,
      @NonNull View brandingBackgroundView,
      @NonNull ImageCountIndicatorComposeView imageCountIndicator,
      @NonNull RecyclerView mainImageView, @NonNull TextView newLabelTextView,
      @NonNull TextView openHomeLabelTextView, @NonNull ImageView triangleImageView,
      @NonNull ImageView watchlistImageView) {
    this.rootView = rootView;
    this.agencyLogoImageView = agencyLogoImageView;
    this.agentTextView = agentTextView;
    this.brandingBackgroundView = brandingBackgroundView;
    this.imageCountIndicator = imageCountIndicator;
    this.mainImageView = mainImageView;
    this.newLabelTextView = newLabelTextView;
    this.openHomeLabelTextView = openHomeLabelTextView;
    this.triangleImageView = triangleImageView;
    this.watchlistImageView = watchlistImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageContainerFeatureListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is named when several are missing. With neither
    // agencyLogoImageView nor watchlistImageView present, the block breaks on the first, so only
    // the agencyLogoImageView entry appears in the message.
    missingId: {
      id = R.id.agencyLogoImageView;
      ImageView agencyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogoImageView == null) {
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

      // R.id.image_count_indicator and R.id.mainImageView are the same ids that
      // LayoutImageContainerBaseListingBinding looks up, and the fields have the same names and
      // types in both bindings.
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

      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      id = R.id.watchlistImageView;
      ImageView watchlistImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A root that is not a
      // ConstraintLayout fails the cast here even though every child was found.
      return new LayoutImageContainerFeatureListingBinding((ConstraintLayout) rootView,
          agencyLogoImageView, agentTextView, brandingBackgroundView, imageCountIndicator,
          mainImageView, newLabelTextView, openHomeLabelTextView, triangleImageView,
          watchlistImageView);
    }
    // getResourceName gives the package:type/entry form for the message, not the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
