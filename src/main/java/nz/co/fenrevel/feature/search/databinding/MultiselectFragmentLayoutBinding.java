/*
 * Binds the multiselect fragment layout, a RelativeLayout holding a list of parameter items, a
 * search field and a divider under it. bind finds the three children in order under the given root
 * and returns them as public final fields. If any is absent, it throws, naming the first one not
 * found.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.norbenex.DividerView;

@Instrumented
public final class MultiselectFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView parameterItemsRecyclerView;

  /**
   * This is the appcompat SearchView, so a layout that uses the framework SearchView under this id
   * would fail with ClassCastException at the lookup.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final DividerView searchViewDivider;

  private MultiselectFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView parameterItemsRecyclerView, @NonNull SearchView searchView,
      @NonNull DividerView searchViewDivider) {
    this.rootView = rootView;
    this.parameterItemsRecyclerView = parameterItemsRecyclerView;
    this.searchView = searchView;
    this.searchViewDivider = searchViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Search field and divider are looked up only after the list is found. A layout missing both
    // the list and the divider reports only parameterItemsRecyclerView.
    missingId: {
      id = R.id.parameterItemsRecyclerView;
      RecyclerView parameterItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parameterItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewDivider;
      DividerView searchViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDivider == null) {
        break missingId;
      }

      // Cast to RelativeLayout is deferred until every child has been resolved.
      return new MultiselectFragmentLayoutBinding((RelativeLayout) rootView,
          parameterItemsRecyclerView, searchView, searchViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
