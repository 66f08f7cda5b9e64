/*
 * Gives typed access to the environment switcher dialog layout: a CoordinatorLayout root holding a
 * RecyclerView and a SearchView. Only bind is provided, so the caller must already have the
 * inflated view. bind resolves both children by ID or throws naming the first one missing.
 */
package nz.co.fenrevel.environment.switcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.environment.switcher.R;
import nz.norbenex.SearchView;

@Instrumented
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
    int id;
    // Lookups run in order and id is set before each one, so if both views are missing the error
    // names apiEnvironmentRecyclerView, and if only the search view is missing it names
    // floatingSearchView.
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

      // The root is cast to CoordinatorLayout only after both children have been found.
      return new EnvironmentSwitcherDialogFragmentBinding((CoordinatorLayout) rootView,
          apiEnvironmentRecyclerView, floatingSearchView);
    }
    // Builds the exception message from the resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
