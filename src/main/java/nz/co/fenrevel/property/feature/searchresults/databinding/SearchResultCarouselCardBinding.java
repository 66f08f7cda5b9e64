/*
 * Binds the search_result_carousel_card layout, a MaterialCardView holding sixteen required child
 * views, to typed public fields. inflate() creates the tree and hands it to bind(). bind() looks
 * up each child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. No field can end up null, so callers may use any of them
 * without checks.
 */
package nz.co.fenrevel.property.feature.searchresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.property.feature.searchresults.R;

public final class SearchResultCarouselCardBinding {
  /**
   * The card itself, returned by getRoot(); it is the view passed to bind() rather than one of the
   * looked-up children.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView agencyLogoImageView;

  @NonNull
  public final ImageView agentPhotoImageView;

  @NonNull
  public final ImageView agentPhotoImageView2;

  @NonNull
  public final TextView agentTextView;

  @NonNull
  public final TextView bathroomCountTextView;

  @NonNull
  public final TextView bedCountTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View brandingBackgroundView;

  @NonNull
  public final FrameLayout chipContainer;

  @NonNull
  public final TextView landAreaTextView;

  /**
   * A ConstraintLayout inside the card; it is found by id like the other children and is separate
   * from the MaterialCardView root.
   */
  @NonNull
  public final ConstraintLayout layoutSearchCardCell;

  @NonNull
  public final ImageView listingImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView triangleImageView;

  @NonNull
  public final ImageView watchlistImageView;

  /**
   * Private, so a binding can only come from bind(), which passes a non-null value for every
   * argument.
   */
  private SearchResultCarouselCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView agencyLogoImageView, @NonNull ImageView agentPhotoImageView,
      @NonNull ImageView agentPhotoImageView2, @NonNull TextView agentTextView,
      @NonNull TextView bathroomCountTextView, @NonNull TextView bedCountTextView,
      @NonNull View brandingBackgroundView, @NonNull FrameLayout chipContainer,
      @NonNull TextView landAreaTextView, @NonNull ConstraintLayout layoutSearchCardCell,
      @NonNull ImageView listingImageView, @NonNull TextView priceTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull ImageView triangleImageView, @NonNull ImageView watchlistImageView) {
    this.rootView = rootView;
    this.agencyLogoImageView = agencyLogoImageView;
    this.agentPhotoImageView = agentPhotoImageView;
    this.agentPhotoImageView2 = agentPhotoImageView2;
    this.agentTextView = agentTextView;
    this.bathroomCountTextView = bathroomCountTextView;
    this.bedCountTextView = bedCountTextView;
    this.brandingBackgroundView = brandingBackgroundView;
    this.chipContainer = chipContainer;
    this.landAreaTextView = landAreaTextView;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.listingImageView = listingImageView;
    this.priceTextView = priceTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.triangleImageView = triangleImageView;
    this.watchlistImageView = watchlistImageView;
  }

  /**
   * Returns the same card view that was passed to bind().
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, when given, only supplies layout parameters, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.search_result_carousel_card, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any addView, and its id lookups search under the inflated root whether or
    // not it is attached.
    return bind(root);
  }

  @NonNull
  public static SearchResultCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the throw after it. id is updated
    // before every search, so it always names the view that was being looked for.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported.
      // For example, with agentTextView and priceTextView both missing, the message names
      // agentTextView.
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

      id = R.id.bathroomCountTextView;
      TextView bathroomCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomCountTextView == null) {
        break missingId;
      }

      id = R.id.bedCountTextView;
      TextView bedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bedCountTextView == null) {
        break missingId;
      }

      // Assigned to a View variable, so a view of any type under this id is accepted.
      id = R.id.brandingBackgroundView;
      View brandingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (brandingBackgroundView == null) {
        break missingId;
      }

      id = R.id.chipContainer;
      FrameLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.landAreaTextView;
      TextView landAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (landAreaTextView == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      ConstraintLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      id = R.id.listingImageView;
      ImageView listingImageView = ViewBindings.findChildViewById(rootView, id);
      if (listingImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // The cast requires the layout root to be a MaterialCardView; a different root type throws
      // ClassCastException here.
      return new SearchResultCarouselCardBinding((MaterialCardView) rootView, agencyLogoImageView,
          agentPhotoImageView, agentPhotoImageView2, agentTextView, bathroomCountTextView,
          bedCountTextView, brandingBackgroundView, chipContainer, landAreaTextView,
          layoutSearchCardCell, listingImageView, priceTextView, subtitleTextView, titleTextView,
          triangleImageView, watchlistImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
