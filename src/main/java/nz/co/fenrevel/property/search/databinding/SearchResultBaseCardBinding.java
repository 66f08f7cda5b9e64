/*
 * Binds a search result card, rooted at a MaterialCardView, to its description section, its image
 * container and its WatchlistFold view. The first two are included layouts, so bind wraps each
 * found view in its own binding class. inflate builds the view tree from search_result_base_card
 * and passes the new root to bind. bind throws a NullPointerException that names the first absent
 * view.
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

public final class SearchResultBaseCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, so this field and getRoot return the same instance.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LayoutDescriptionBinding descriptionView;

  @NonNull
  public final LayoutImageContainerBaseListingBinding imageContainerBaseListing;

  @NonNull
  public final WatchlistFold watchlistFoldView;

  private SearchResultBaseCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LayoutDescriptionBinding descriptionView,
      @NonNull LayoutImageContainerBaseListingBinding imageContainerBaseListing,
      @NonNull WatchlistFold watchlistFoldView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.imageContainerBaseListing = imageContainerBaseListing;
    this.watchlistFoldView = watchlistFoldView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout parameters suit it; attaching is done by hand below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_result_base_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBaseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a MaterialCardView throws
      // ClassCastException before any lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description_view;
      // Fetched as a plain View and converted by LayoutDescriptionBinding.bind; anything thrown
      // inside that call propagates as is and is not turned into this method's missing-view
      // message.
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      LayoutDescriptionBinding binding_descriptionView = LayoutDescriptionBinding.bind(descriptionView);

      id = R.id.image_container_base_listing;
      View imageContainerBaseListing = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerBaseListing == null) {
        break missingId;
      }
      LayoutImageContainerBaseListingBinding binding_imageContainerBaseListing = LayoutImageContainerBaseListingBinding.bind(imageContainerBaseListing);

      id = R.id.watchlistFoldView;
      WatchlistFold watchlistFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFoldView == null) {
        break missingId;
      }

      return new SearchResultBaseCardBinding((MaterialCardView) rootView, cardView,
          binding_descriptionView, binding_imageContainerBaseListing, watchlistFoldView);
    }
    // Reached only via a break; id names whichever of the three looked-up views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
