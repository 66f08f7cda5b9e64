/*
 * Gives typed access to the views of the sort order dialog layout: a LinearLayout root holding
 * seven CheckBoxes, one field each. Either inflate form builds the layout detached and passes its
 * root to bind. bind looks up all seven CheckBoxes by id, in field order, and builds the binding
 * only when each is found. If any lookup fails, it throws a NullPointerException naming the first
 * id that failed. Callers read and set the check state through the public fields, while getRoot
 * gives the view to show.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class DialogSortOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxClosingSoon;

  @NonNull
  public final CheckBox checkboxEarliestOpenHome;

  @NonNull
  public final CheckBox checkboxFeatured;

  @NonNull
  public final CheckBox checkboxLatest;

  @NonNull
  public final CheckBox checkboxPriceHighToLow;

  @NonNull
  public final CheckBox checkboxPriceLowToHigh;

  @NonNull
  public final CheckBox checkboxTitle;

  private DialogSortOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxClosingSoon, @NonNull CheckBox checkboxEarliestOpenHome,
      @NonNull CheckBox checkboxFeatured, @NonNull CheckBox checkboxLatest,
      @NonNull CheckBox checkboxPriceHighToLow, @NonNull CheckBox checkboxPriceLowToHigh,
      @NonNull CheckBox checkboxTitle) {
    this.rootView = rootView;
    this.checkboxClosingSoon = checkboxClosingSoon;
    this.checkboxEarliestOpenHome = checkboxEarliestOpenHome;
    this.checkboxFeatured = checkboxFeatured;
    this.checkboxLatest = checkboxLatest;
    this.checkboxPriceHighToLow = checkboxPriceHighToLow;
    this.checkboxPriceLowToHigh = checkboxPriceLowToHigh;
    this.checkboxTitle = checkboxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as used for a dialog body that is not yet in any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs to cast to
    // LinearLayout. The optional addView comes after, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_sort_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. The first missing checkbox breaks out with id still set to it,
    // so later ids are never checked. If checkbox_featured were absent, the message would name it,
    // even if checkbox_title were also absent.
    missingId: {
      id = R.id.checkbox_closing_soon;
      CheckBox checkboxClosingSoon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClosingSoon == null) {
        break missingId;
      }

      id = R.id.checkbox_earliest_open_home;
      CheckBox checkboxEarliestOpenHome = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEarliestOpenHome == null) {
        break missingId;
      }

      id = R.id.checkbox_featured;
      CheckBox checkboxFeatured = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFeatured == null) {
        break missingId;
      }

      id = R.id.checkbox_latest;
      CheckBox checkboxLatest = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLatest == null) {
        break missingId;
      }

      id = R.id.checkbox_price_high_to_low;
      CheckBox checkboxPriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.checkbox_price_low_to_high;
      CheckBox checkboxPriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPriceLowToHigh == null) {
        break missingId;
      }

      id = R.id.checkbox_title;
      CheckBox checkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the layout's top
      // element to be a LinearLayout, or a ClassCastException is thrown instead.
      return new DialogSortOrderBinding((LinearLayout) rootView, checkboxClosingSoon,
          checkboxEarliestOpenHome, checkboxFeatured, checkboxLatest, checkboxPriceHighToLow,
          checkboxPriceLowToHigh, checkboxTitle);
    }
    // Resolves the id recorded at the break into its resource name, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
