/*
 * Binds the feature listing card layout to typed fields so callers need no ID lookups of their
 * own. inflate builds the layout and passes its root to bind. bind checks that the root is a card,
 * then finds the description block, the image container and the watchlist fold by ID. It wraps the
 * two nested layouts in their own binding objects. The public fields then give direct access to
 * those children, and getRoot returns the card.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.property.search.R;
import nz.norbenex.WatchlistFold;

public final class SearchResultFeatureCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LayoutDescriptionBinding descriptionView;

  @NonNull
  public final LayoutImageContainerFeatureListingBinding imageContainerFeatureListingView;

  @NonNull
  public final WatchlistFold watchlistFoldView;

  private SearchResultFeatureCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LayoutDescriptionBinding descriptionView,
      @NonNull LayoutImageContainerFeatureListingBinding imageContainerFeatureListingView,
      @NonNull WatchlistFold watchlistFoldView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.imageContainerFeatureListingView = imageContainerFeatureListingView;
    this.watchlistFoldView = watchlistFoldView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the card itself
    // rather than parent, and any attaching is done by hand. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.search_result_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFeatureCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id naming the first view not found, checked in the order description, image container,
    // watchlist fold.
    missingId: {
      // This cast is unchecked, so a root that is not a MaterialCardView throws ClassCastException
      // before any ID is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description_view;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      LayoutDescriptionBinding descriptionViewBinding = LayoutDescriptionBinding.bind(descriptionView);

      id = R.id.image_container_feature_listing_view;
      View imageContainerFeatureListingView = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerFeatureListingView == null) {
        break missingId;
      }
      LayoutImageContainerFeatureListingBinding imageContainerFeatureListingViewBinding = LayoutImageContainerFeatureListingBinding.bind(imageContainerFeatureListingView);

      id = R.id.watchlistFoldView;
      // The generic lookup adds a cast at this assignment, so a view with this ID that is not a
      // WatchlistFold throws ClassCastException rather than breaking out.
      WatchlistFold watchlistFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFoldView == null) {
        break missingId;
      }

      return new SearchResultFeatureCardBinding((MaterialCardView) rootView, cardView,
          descriptionViewBinding, imageContainerFeatureListingViewBinding, watchlistFoldView);
    }
    // This line is reached only through a break. getResourceName gives a name in the form
    // package:id/entry, so a missing description yields a message ending in id/description_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
