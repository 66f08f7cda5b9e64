/*
 * Binds an already inflated view for the environment switcher dialog: a CoordinatorLayout root
 * with a RecyclerView and a SearchView. Only bind is offered, so the caller must inflate the
 * layout itself and pass in its root.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;
import nz.norbenex.SearchView;

public final class EnvironmentSwitcherDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView apiEnvironmentRecyclerView;

  @NonNull
  public final SearchView floatingSearchView;

  private EnvironmentSwitcherDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView apiEnvironmentRecyclerView, @NonNull SearchView floatingSearchView) {
    this.rootView = rootView;
    this.apiEnvironmentRecyclerView = apiEnvironmentRecyclerView;
    this.floatingSearchView = floatingSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSwitcherDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The recycler view is checked first, so if both children are missing, the error names
    // apiEnvironmentRecyclerView.
    missingId: {
      id = R.id.apiEnvironmentRecyclerView;
      RecyclerView apiEnvironmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (apiEnvironmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      SearchView floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the view passed in is not a
      // CoordinatorLayout.
      return new EnvironmentSwitcherDialogFragmentBinding((CoordinatorLayout) rootView,
          apiEnvironmentRecyclerView, floatingSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
