/*
 * Wraps a single-select screen layout rooted in a LinearLayout. It exposes a divider bound through
 * CellDividerBinding, a progress bar, an AppCompat SearchView, a rural-shipping disclaimer text
 * and a SingleSelectView. bind runs five lookups in a fixed order and builds the nested divider
 * binding as soon as its view is found. It throws naming the first missing id, or returns the
 * assembled binding.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.SingleSelectView;

@Instrumented
public final class SingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView shippingLocationRuralDisclaimer;

  @NonNull
  public final SingleSelectView singleSelectCell;

  private SingleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull TextView shippingLocationRuralDisclaimer,
      @NonNull SingleSelectView singleSelectCell) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.shippingLocationRuralDisclaimer = shippingLocationRuralDisclaimer;
    this.singleSelectCell = singleSelectCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View because it serves only as the root for the nested
      // CellDividerBinding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Bound before the remaining lookups; if a later view turns out to be missing, this nested
      // binding is simply discarded when the exception is thrown.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This id uses a snake_case resource name, while the field is in camelCase, so a
      // missing-view message shows shipping_location_rural_disclaimer.
      id = R.id.shipping_location_rural_disclaimer;
      TextView shippingLocationRuralDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shippingLocationRuralDisclaimer == null) {
        break missingId;
      }

      id = R.id.singleSelectCell;
      SingleSelectView singleSelectCell = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectCell == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SingleSelectLayoutBinding((LinearLayout) rootView, binding_divider, progressBar,
          searchView, shippingLocationRuralDisclaimer, singleSelectCell);
    }
    // id holds whichever of the five lookups failed first, in the order divider, progress bar,
    // search view, disclaimer, single-select view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
