/*
 * Wraps the view tree of the compact property search card so callers reach its parts through
 * eleven typed public fields instead of repeated lookups. inflate builds the tree from
 * cell_searchcard_property_compact and hands the root to bind. bind finds each required child by
 * id, binds the two included layouts through their own binding classes, and passes everything to
 * the private constructor. The object holds only references to views in that one tree and keeps no
 * other state. bind throws at the first required view it cannot find, so a binding either has
 * every field set or is never created.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only code here
 * that calls it.
 */
@Instrumented
public final class CellSearchcardPropertyCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included bedrooms and bathrooms layout; that layout's own views are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final CellFragmentBedroomsBathroomsBinding cellBedroomsBathrooms;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final CellSearchcardHeaderBinding header;

  @NonNull
  public final ImageView imageViewSearchCardCellListing;

  /**
   * Same object as rootView: the layout's root carries this id, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout layoutSearchCardCell;

  @NonNull
  public final RelativeLayout layoutSearchCardCellDetail;

  @NonNull
  public final MaterialCardView roundedImageViewSearchCardCellListing;

  @NonNull
  public final TextView textViewSearchCardCellAvailableText;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final View viewHighlight;

  /**
   * Only stores references that bind has already found and checked; it does no lookups of its own.
   */
  private CellSearchcardPropertyCompactBinding(@NonNull FrameLayout rootView,
      @NonNull CellFragmentBedroomsBathroomsBinding cellBedroomsBathrooms,
      @NonNull FrameLayout footerLayout, @NonNull CellSearchcardHeaderBinding header,
      @NonNull ImageView imageViewSearchCardCellListing,
      @NonNull FrameLayout layoutSearchCardCell,
      @NonNull RelativeLayout layoutSearchCardCellDetail,
      @NonNull MaterialCardView roundedImageViewSearchCardCellListing,
      @NonNull TextView textViewSearchCardCellAvailableText,
      @NonNull TextView textViewSearchCardCellStartPrice, @NonNull TextView textViewSearchCardCellTitle,
      @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.cellBedroomsBathrooms = cellBedroomsBathrooms;
    this.footerLayout = footerLayout;
    this.header = header;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
    this.textViewSearchCardCellAvailableText = textViewSearchCardCellAvailableText;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root of the inflated layout, the same view that layoutSearchCardCell refers to.
    return rootView;
  }

  /**
   * Inflates with attach set to false so LayoutInflater returns the layout's own root rather than
   * parent, while parent still supplies layout params. The root is then added by hand when
   * attachToParent is true, which needs a non-null parent because parent.addView is called on it.
   */
  @NonNull
  public static CellSearchcardPropertyCompactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_property_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in field order. The first one missing breaks out of the block
   * with its id still in id, so later views are never looked up. Example: if footer_layout is
   * absent, cell_bedrooms_bathrooms has already been found and bound, and the thrown message names
   * footer_layout.
   */
  @NonNull
  public static CellSearchcardPropertyCompactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      View cell_bedrooms_bathrooms;
      id = R.id.cell_bedrooms_bathrooms;
      // findChildViewById searches the children of rootView but never rootView itself. The
      // included layout's root is taken as a plain View and converted just below.
      cell_bedrooms_bathrooms = ViewBindings.findChildViewById(rootView, id);
      if (cell_bedrooms_bathrooms == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it is complete before the
      // next lookup starts.
      CellFragmentBedroomsBathroomsBinding binding_cellBedroomsBathrooms = CellFragmentBedroomsBathroomsBinding.bind(cell_bedrooms_bathrooms);

      FrameLayout footer_layout;
      id = R.id.footer_layout;
      // The generic return type makes this assignment a cast. A view with this id but of another
      // class throws ClassCastException rather than the missing-view exception.
      footer_layout = ViewBindings.findChildViewById(rootView, id);
      if (footer_layout == null) {
        break missingId;
      }

      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CellSearchcardHeaderBinding binding_header = CellSearchcardHeaderBinding.bind(header);

      ImageView imageViewSearchCardCellListing;
      id = R.id.imageViewSearchCardCellListing;
      imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      // No lookup happens here because the root itself has this id and findChildViewById would
      // skip it. A root that is not a FrameLayout throws ClassCastException here, after the
      // earlier lookups have succeeded.
      FrameLayout layoutSearchCardCell = (FrameLayout) rootView;

      RelativeLayout layoutSearchCardCellDetail;
      id = R.id.layoutSearchCardCellDetail;
      layoutSearchCardCellDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCellDetail == null) {
        break missingId;
      }

      MaterialCardView roundedImageViewSearchCardCellListing;
      id = R.id.roundedImageViewSearchCardCellListing;
      roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      TextView textViewSearchCardCellAvailableText;
      id = R.id.textViewSearchCardCellAvailableText;
      textViewSearchCardCellAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellAvailableText == null) {
        break missingId;
      }

      TextView textViewSearchCardCellStartPrice;
      id = R.id.textViewSearchCardCellStartPrice;
      textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      TextView textViewSearchCardCellTitle;
      id = R.id.textViewSearchCardCellTitle;
      textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      View viewHighlight;
      id = R.id.viewHighlight;
      viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      return new CellSearchcardPropertyCompactBinding((FrameLayout) rootView,
          binding_cellBedroomsBathrooms, footer_layout, binding_header, imageViewSearchCardCellListing,
          layoutSearchCardCell, layoutSearchCardCellDetail, roundedImageViewSearchCardCellListing,
          textViewSearchCardCellAvailableText, textViewSearchCardCellStartPrice,
          textViewSearchCardCellTitle, viewHighlight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
