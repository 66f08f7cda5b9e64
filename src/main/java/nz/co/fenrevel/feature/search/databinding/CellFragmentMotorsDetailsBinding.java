/*
 * Wraps an inflated motors search-card detail layout whose root is a ConstraintLayout, and exposes
 * its title, price, reserve, location, closing-time, odometer, caption and badge views as typed
 * final fields. The class offers only bind, so the caller inflates the layout itself and passes
 * the root in. bind looks up each child by resource ID in a fixed order and then hands every found
 * view to the private constructor in a single call. If a lookup returns null, bind stops at that
 * ID and throws a NullPointerException naming it, so any binding it returns has every field set.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.view.MotorsCarSearchBadgesComposeView;

@Instrumented
public final class CellFragmentMotorsDetailsBinding implements ViewBinding {
  /**
   * The same object as layoutSearchCardCellDetail: bind casts the one root view to
   * ConstraintLayout and passes it in twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutSearchCardCellDetail;

  @NonNull
  public final TextView modelDetailTextView;

  @NonNull
  public final TextView odometerTextView;

  /**
   * Found by ID like the text views, but the generic result is cast to this custom type when it is
   * assigned in bind. A view with this ID of another type therefore fails with ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public final MotorsCarSearchBadgesComposeView searchCardBadges;

  @NonNull
  public final TextView textViewBottomCaption;

  @NonNull
  public final TextView textViewSearchCardCellBuyNow;

  @NonNull
  public final TextView textViewSearchCardCellBuyNowText;

  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  @NonNull
  public final TextView textViewSearchCardCellReserve;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellSubtitle;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardCellWasPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CellFragmentMotorsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearchCardCellDetail, @NonNull TextView modelDetailTextView,
      @NonNull TextView odometerTextView, @NonNull MotorsCarSearchBadgesComposeView searchCardBadges,
      @NonNull TextView textViewBottomCaption, @NonNull TextView textViewSearchCardCellBuyNow,
      @NonNull TextView textViewSearchCardCellBuyNowText,
      @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellLocation,
      @NonNull TextView textViewSearchCardCellReserve,
      @NonNull TextView textViewSearchCardCellStartPrice,
      @NonNull TextView textViewSearchCardCellSubtitle,
      @NonNull TextView textViewSearchCardCellTitle,
      @NonNull TextView textViewSearchCardCellWasPrice) {
    this.rootView = rootView;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.modelDetailTextView = modelDetailTextView;
    this.odometerTextView = odometerTextView;
    this.searchCardBadges = searchCardBadges;
    this.textViewBottomCaption = textViewBottomCaption;
    this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
    this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
    this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellSubtitle = textViewSearchCardCellSubtitle;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentMotorsDetailsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once.
    ConstraintLayout layoutSearchCardCellDetail = (ConstraintLayout) rootView;
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path below. Reaching the return means all thirteen children were found.
    missingId: {
      id = R.id.modelDetailTextView;
      TextView modelDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelDetailTextView == null) {
        break missingId;
      }

      id = R.id.odometerTextView;
      TextView odometerTextView = ViewBindings.findChildViewById(rootView, id);
      if (odometerTextView == null) {
        break missingId;
      }

      id = R.id.searchCardBadges;
      MotorsCarSearchBadgesComposeView searchCardBadges = ViewBindings.findChildViewById(rootView, id);
      if (searchCardBadges == null) {
        break missingId;
      }

      id = R.id.textViewBottomCaption;
      TextView textViewBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomCaption == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNow;
      TextView textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNow == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNowText;
      TextView textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNowText == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellReserve;
      TextView textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellReserve == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellStartPrice;
      TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellSubtitle;
      TextView textViewSearchCardCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellWasPrice;
      TextView textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellWasPrice == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the private root and once as
      // layoutSearchCardCellDetail.
      return new CellFragmentMotorsDetailsBinding((ConstraintLayout) rootView,
          layoutSearchCardCellDetail, modelDetailTextView, odometerTextView, searchCardBadges,
          textViewBottomCaption, textViewSearchCardCellBuyNow, textViewSearchCardCellBuyNowText,
          textViewSearchCardCellClosingTime, textViewSearchCardCellLocation,
          textViewSearchCardCellReserve, textViewSearchCardCellStartPrice,
          textViewSearchCardCellSubtitle, textViewSearchCardCellTitle, textViewSearchCardCellWasPrice);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full
    // package:type/name form, so a missing odometer view yields a message ending in
    // id/odometerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
