/*
 * Binds a card layout rooted at a MaterialCardView to seventeen child views, one of which is an
 * included chips row held through its own nested binding. One inflate overload builds the tree
 * from search_result_carousel_card. The other supplies no parent and delegates to the first, so
 * both end in bind. bind fetches every child in the order its fields are declared and stops at the
 * first absent one with a NullPointerException that names it. The root is cast only after every
 * lookup has passed.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.property.search.R;

public final class SearchResultCarouselCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView agencyLogoImageView;

  @NonNull
  public final ImageView agentPhotoImageView;

  /**
   * A second ImageView with its own ID, separate from agentPhotoImageView; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final ImageView agentPhotoImageView2;

  @NonNull
  public final TextView agentTextView;

  @NonNull
  public final TextView bathroomCountTextView;

  @NonNull
  public final TextView bedCountTextView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View brandingBackgroundView;

  /**
   * Looked up independently of chipContainerDescriptionChipsRow; each ID is searched for under the
   * root, so bind does not check how the two views are nested.
   */
  @NonNull
  public final FrameLayout chipContainer;

  /**
   * Nested binding for the included chips row rather than the row's own View; that row's children
   * are reached through this field.
   */
  @NonNull
  public final LayoutDescriptionChipsRowBinding chipContainerDescriptionChipsRow;

  @NonNull
  public final TextView landAreaTextView;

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

  private SearchResultCarouselCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView agencyLogoImageView, @NonNull ImageView agentPhotoImageView,
      @NonNull ImageView agentPhotoImageView2, @NonNull TextView agentTextView,
      @NonNull TextView bathroomCountTextView, @NonNull TextView bedCountTextView,
      @NonNull View brandingBackgroundView, @NonNull FrameLayout chipContainer,
      @NonNull LayoutDescriptionChipsRowBinding chipContainerDescriptionChipsRow,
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
    this.chipContainerDescriptionChipsRow = chipContainerDescriptionChipsRow;
    this.landAreaTextView = landAreaTextView;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.listingImageView = listingImageView;
    this.priceTextView = priceTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.triangleImageView = triangleImageView;
    this.watchlistImageView = watchlistImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a parent;
    // the caller must attach it, and supply parameters where needed, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; attaching happens below, so bind
    // always receives the inflated card root.
    View root = inflater.inflate(R.layout.search_result_carousel_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calls through the no-parent overload never reach this branch
      // because they pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultCarouselCardBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up; after a break it identifies the absent view.
    int id;
    // The seventeen lookups run in field order. For example, if agentTextView and priceTextView
    // were both absent, the break happens at agentTextView, the fourth lookup, so only that view
    // is named, and priceTextView is reported only once agentTextView exists.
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

      id = R.id.chipContainerDescriptionChipsRow;
      // Fetched as a plain View because its concrete class is checked only by the nested bind on
      // the next step.
      View chipContainerDescriptionChipsRow = ViewBindings.findChildViewById(rootView, id);
      if (chipContainerDescriptionChipsRow == null) {
        break missingId;
      }
      // Anything thrown inside the nested bind propagates from here unchanged and skips the
      // remaining lookups, so the reported failure then comes from the chips row rather than from
      // this method's message.
      LayoutDescriptionChipsRowBinding binding_chipContainerDescriptionChipsRow = LayoutDescriptionChipsRowBinding.bind(chipContainerDescriptionChipsRow);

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

      // The root is cast only here, after all lookups, so a root that is not a MaterialCardView
      // throws ClassCastException only once every child has been found.
      return new SearchResultCarouselCardBinding((MaterialCardView) rootView, agencyLogoImageView,
          agentPhotoImageView, agentPhotoImageView2, agentTextView, bathroomCountTextView,
          bedCountTextView, brandingBackgroundView, chipContainer,
          binding_chipContainerDescriptionChipsRow, landAreaTextView, layoutSearchCardCell,
          listingImageView, priceTextView, subtitleTextView, titleTextView, triangleImageView,
          watchlistImageView);
    }
    // Reached only after a break; it converts the failing ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
