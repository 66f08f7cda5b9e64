/*
 * Binds the premium listing card layout to typed fields. It follows the same steps as the feature
 * card: inflate builds the layout from search_result_premium_card and calls bind. bind requires a
 * card root and looks up the description, the premium image container and the watchlist fold in
 * that order. It wraps the two nested layouts in bindings and stores the results, and getRoot
 * exposes the card.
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

public final class SearchResultPremiumCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, because both come from the one cast of the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LayoutDescriptionBinding descriptionView;

  @NonNull
  public final LayoutImageContainerPremiumListingBinding imageContainerPremiumListingView;

  @NonNull
  public final WatchlistFold watchlistFoldView;

  private SearchResultPremiumCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LayoutDescriptionBinding descriptionView,
      @NonNull LayoutImageContainerPremiumListingBinding imageContainerPremiumListingView,
      @NonNull WatchlistFold watchlistFoldView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.imageContainerPremiumListingView = imageContainerPremiumListingView;
    this.watchlistFoldView = watchlistFoldView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultPremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card root rather than parent. Attaching afterwards
    // with addView keeps the same result, but it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.search_result_premium_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultPremiumCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id still
    // holds the ID that failed. If the image container is absent, for example, id is
    // image_container_premium_listing_view when the exception is built.
    missingId: {
      // The cast is not checked, so a root of any other view class fails here with
      // ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description_view;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      LayoutDescriptionBinding descriptionViewBinding = LayoutDescriptionBinding.bind(descriptionView);

      id = R.id.image_container_premium_listing_view;
      View imageContainerPremiumListingView = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerPremiumListingView == null) {
        break missingId;
      }
      LayoutImageContainerPremiumListingBinding imageContainerPremiumListingViewBinding = LayoutImageContainerPremiumListingBinding.bind(imageContainerPremiumListingView);

      id = R.id.watchlistFoldView;
      // The assignment casts the generic result, so a view with this ID of the wrong class throws
      // ClassCastException instead of being reported as missing.
      WatchlistFold watchlistFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFoldView == null) {
        break missingId;
      }

      return new SearchResultPremiumCardBinding((MaterialCardView) rootView, cardView,
          descriptionViewBinding, imageContainerPremiumListingViewBinding, watchlistFoldView);
    }
    // The failed ID is resolved to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
