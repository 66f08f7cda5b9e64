/*
 * Binds a ConstraintLayout-rooted view to typed references to its text views, guidelines, barrier,
 * chip container and a nested chips row. The static bind method looks up each child id in a fixed
 * order and hands the chips row to LayoutDescriptionChipsRowBinding.bind. Only after every lookup
 * succeeds does it call the private constructor, so each instance holds a full set of non-null
 * references. The first id that cannot be found ends the lookup and is reported by resource name
 * in a NullPointerException; nothing is cached or shared between calls.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

/**
 * Every field is final, so a binding never changes after bind returns; a newly inflated view needs
 * its own bind call.
 */
public final class LayoutDescriptionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attributesRow;

  @NonNull
  public final TextView bathroomCountTextView;

  @NonNull
  public final TextView bedCountTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier featureBarrier;

  @NonNull
  public final TextView flatmatesCountTextView;

  @NonNull
  public final TextView floorAreaTextView;

  @NonNull
  public final TextView landAreaTextView;

  /**
   * A nested binding rather than a view: the chips row's children are reached through its fields,
   * and its container through its getRoot.
   */
  @NonNull
  public final LayoutDescriptionChipsRowBinding layoutDescriptionChipsRow;

  @NonNull
  public final TextView loungesCountTextView;

  @NonNull
  public final TextView parkingCountTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RelativeLayout relativeChipLayout;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout searchResultCell;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only once all
   * lookups have succeeded, which keeps each NonNull field non-null.
   */
  private LayoutDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attributesRow, @NonNull TextView bathroomCountTextView,
      @NonNull TextView bedCountTextView, @NonNull Guideline endGuideline,
      @NonNull Barrier featureBarrier, @NonNull TextView flatmatesCountTextView,
      @NonNull TextView floorAreaTextView, @NonNull TextView landAreaTextView,
      @NonNull LayoutDescriptionChipsRowBinding layoutDescriptionChipsRow,
      @NonNull TextView loungesCountTextView, @NonNull TextView parkingCountTextView,
      @NonNull TextView priceTextView, @NonNull RelativeLayout relativeChipLayout,
      @NonNull ConstraintLayout searchResultCell, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.attributesRow = attributesRow;
    this.bathroomCountTextView = bathroomCountTextView;
    this.bedCountTextView = bedCountTextView;
    this.endGuideline = endGuideline;
    this.featureBarrier = featureBarrier;
    this.flatmatesCountTextView = flatmatesCountTextView;
    this.floorAreaTextView = floorAreaTextView;
    this.landAreaTextView = landAreaTextView;
    this.layoutDescriptionChipsRow = layoutDescriptionChipsRow;
    this.loungesCountTextView = loungesCountTextView;
    this.parkingCountTextView = parkingCountTextView;
    this.priceTextView = priceTextView;
    this.relativeChipLayout = relativeChipLayout;
    this.searchResultCell = searchResultCell;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast, since bind
   * already cast the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, with no bedCountTextView the block exits after two successful lookups with id
    // holding R.id.bedCountTextView, and the views already found are dropped.
    missingId: {
      id = R.id.attributesRow;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast on assignment. A view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout attributesRow = ViewBindings.findChildViewById(rootView, id);
      if (attributesRow == null) {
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

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.featureBarrier;
      Barrier featureBarrier = ViewBindings.findChildViewById(rootView, id);
      if (featureBarrier == null) {
        break missingId;
      }

      id = R.id.flatmatesCountTextView;
      TextView flatmatesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (flatmatesCountTextView == null) {
        break missingId;
      }

      id = R.id.floorAreaTextView;
      TextView floorAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorAreaTextView == null) {
        break missingId;
      }

      id = R.id.landAreaTextView;
      TextView landAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (landAreaTextView == null) {
        break missingId;
      }

      id = R.id.layout_description_chips_row;
      View layoutDescriptionChipsRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionChipsRow == null) {
        break missingId;
      }
      // Bound as soon as its container is found, so a view missing inside the chips row throws
      // from the nested bind with the inner id, before loungesCountTextView and the later ids here
      // are checked.
      LayoutDescriptionChipsRowBinding binding_layoutDescriptionChipsRow = LayoutDescriptionChipsRowBinding.bind(layoutDescriptionChipsRow);

      id = R.id.loungesCountTextView;
      TextView loungesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loungesCountTextView == null) {
        break missingId;
      }

      id = R.id.parkingCountTextView;
      TextView parkingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingCountTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.relativeChipLayout;
      RelativeLayout relativeChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeChipLayout == null) {
        break missingId;
      }

      // Uses the root rather than a lookup, because findChildViewById does not match the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the earlier
      // lookups have run.
      ConstraintLayout searchResultCell = (ConstraintLayout) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same cast root fills both rootView and
      // searchResultCell.
      return new LayoutDescriptionBinding((ConstraintLayout) rootView, attributesRow,
          bathroomCountTextView, bedCountTextView, endGuideline, featureBarrier,
          flatmatesCountTextView, floorAreaTextView, landAreaTextView,
          binding_layoutDescriptionChipsRow, loungesCountTextView, parkingCountTextView,
          priceTextView, relativeChipLayout, searchResultCell, startGuideline, subtitleTextView,
          titleTextView, topGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
