/*
 * Gives typed access to the views of the compact motors search card, including a nested binding
 * for an included details layout. bind follows a fixed order, and any missing view aborts with a
 * NullPointerException naming its id. The included layout is found as a plain View and then passed
 * to CellFragmentMotorsDetailsBinding.bind, so failures inside it come from that bind. The
 * layoutSearchCardCell field is the root card itself, cast rather than searched for. inflate
 * builds the tree from cell_searchcard_motors_compact and defers to bind.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchcardMotorsCompactBinding implements ViewBinding {
  /**
   * Must be a MaterialCardView, because bind casts its argument. The same object is also exposed
   * as layoutSearchCardCell.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView dealerBrandingImageView;

  @NonNull
  public final TextView dealerBrandingTextView;

  /**
   * A binding rather than a view: reach the included layout's children through its fields, and its
   * root through its getRoot.
   */
  @NonNull
  public final CellFragmentMotorsDetailsBinding detailsInclude;

  @NonNull
  public final View highlightBarLeft;

  @NonNull
  public final View highlightBarRight;

  @NonNull
  public final ShapeableImageView imageViewSearchCardCellListing;

  @NonNull
  public final ImageView instavid360badge;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of finding
   * a child.
   */
  @NonNull
  public final MaterialCardView layoutSearchCardCell;

  @NonNull
  public final TextView textViewSearchCardCellPercentageOff;

  @NonNull
  public final TextView textViewSearchCardSpecialOffer;

  @NonNull
  public final View viewHighlight;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private CellSearchcardMotorsCompactBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView dealerBrandingImageView,
      @NonNull TextView dealerBrandingTextView,
      @NonNull CellFragmentMotorsDetailsBinding detailsInclude, @NonNull View highlightBarLeft,
      @NonNull View highlightBarRight, @NonNull ShapeableImageView imageViewSearchCardCellListing,
      @NonNull ImageView instavid360badge, @NonNull MaterialCardView layoutSearchCardCell,
      @NonNull TextView textViewSearchCardCellPercentageOff,
      @NonNull TextView textViewSearchCardSpecialOffer, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.dealerBrandingImageView = dealerBrandingImageView;
    this.dealerBrandingTextView = dealerBrandingTextView;
    this.detailsInclude = detailsInclude;
    this.highlightBarLeft = highlightBarLeft;
    this.highlightBarRight = highlightBarRight;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.instavid360badge = instavid360badge;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
    this.textViewSearchCardSpecialOffer = textViewSearchCardSpecialOffer;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the returned root is the card, then adds the card to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static CellSearchcardMotorsCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_motors_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardMotorsCompactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it. The nested bind and the root
    // cast do not update it.
    int id;
    // Labelled block: any break skips the return below and reaches the exception.
    missingId: {
      id = R.id.dealerBrandingImageView;
      ShapeableImageView dealerBrandingImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingImageView == null) {
        break missingId;
      }

      id = R.id.dealerBrandingTextView;
      TextView dealerBrandingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingTextView == null) {
        break missingId;
      }

      id = R.id.detailsInclude;
      // Only checks that the include's root exists here; its inner views are checked by the nested
      // bind on the next step.
      View detailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (detailsInclude == null) {
        break missingId;
      }
      // Runs at once, before highlightBarLeft and the later views are looked up. Whatever that
      // bind throws propagates out of this method unchanged, not through the missingId path.
      CellFragmentMotorsDetailsBinding binding_detailsInclude = CellFragmentMotorsDetailsBinding.bind(detailsInclude);

      id = R.id.highlightBarLeft;
      View highlightBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (highlightBarLeft == null) {
        break missingId;
      }

      id = R.id.highlightBarRight;
      View highlightBarRight = ViewBindings.findChildViewById(rootView, id);
      if (highlightBarRight == null) {
        break missingId;
      }

      id = R.id.imageViewSearchCardCellListing;
      ShapeableImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      id = R.id.instavid360badge;
      ImageView instavid360badge = ViewBindings.findChildViewById(rootView, id);
      if (instavid360badge == null) {
        break missingId;
      }

      // The card cell is the root view itself, so there is no lookup or null check. A root of
      // another type fails this cast with ClassCastException.
      MaterialCardView layoutSearchCardCell = (MaterialCardView) rootView;

      id = R.id.textViewSearchCardCellPercentageOff;
      TextView textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellPercentageOff == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardSpecialOffer;
      TextView textViewSearchCardSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardSpecialOffer == null) {
        break missingId;
      }

      id = R.id.viewHighlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as layoutSearchCardCell, because both
      // refer to the same card.
      return new CellSearchcardMotorsCompactBinding((MaterialCardView) rootView,
          dealerBrandingImageView, dealerBrandingTextView, binding_detailsInclude, highlightBarLeft,
          highlightBarRight, imageViewSearchCardCellListing, instavid360badge, layoutSearchCardCell,
          textViewSearchCardCellPercentageOff, textViewSearchCardSpecialOffer, viewHighlight);
    }
    // Converts the failing integer id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
