/*
 * Binds the search results screen, whose root is a FrameLayout, to typed fields for its seven
 * children. These are the results list, the count row and its text, a loading indicator, the map
 * switch, the pull-to-refresh container and a Compose zero-state view. inflate builds the layout
 * and hands the root to bind. bind finds each child by ID in a fixed order and stops at the first
 * one absent. The loading indicator is wrapped in its own binding, whose bind casts it to
 * ProgressBar.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.feature.search.ui.widget.MapViewSwitchComposeView;
import nz.co.fenrevel.property.feature.search.ui.widget.VerticalRecyclerView;
import nz.co.fenrevel.property.search.R;

public final class SearchResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalRecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countTextView;

  /**
   * This is a nested binding rather than the raw view; getRoot on it returns the ProgressBar.
   */
  @NonNull
  public final ViewSearchLoadProgressBinding loadingView;

  @NonNull
  public final MapViewSwitchComposeView mapBasedSearchSwitch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView zeroStateView;

  private SearchResultsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalRecyclerView contentRecyclerView, @NonNull LinearLayout countLayout,
      @NonNull TextView countTextView, @NonNull ViewSearchLoadProgressBinding loadingView,
      @NonNull MapViewSwitchComposeView mapBasedSearchSwitch,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ComposeView zeroStateView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.countLayout = countLayout;
    this.countTextView = countTextView;
    this.loadingView = loadingView;
    this.mapBasedSearchSwitch = mapBasedSearchSwitch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root FrameLayout itself is returned. A true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.search_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before every lookup. A break therefore leaves id set to the first missing
    // child, checked in the order list, count layout, count text, loading, map switch, refresh
    // layout, zero state.
    missingId: {
      id = R.id.contentRecyclerView;
      // findChildViewById has a generic return type, so a view found with the right ID but the
      // wrong class fails with ClassCastException at this assignment, not with the missing-view
      // message.
      VerticalRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wrapping casts the found view to ProgressBar, so any other view class under loadingView
      // throws here.
      ViewSearchLoadProgressBinding loadingViewBinding = ViewSearchLoadProgressBinding.bind(loadingView);

      id = R.id.mapBasedSearchSwitch;
      MapViewSwitchComposeView mapBasedSearchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mapBasedSearchSwitch == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zeroStateView;
      ComposeView zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children are found. A root of another
      // class therefore fails only when every lookup succeeds.
      return new SearchResultsFragmentBinding((FrameLayout) rootView, contentRecyclerView,
          countLayout, countTextView, loadingViewBinding, mapBasedSearchSwitch, swipeRefreshLayout,
          zeroStateView);
    }
    // This line is reached only by a break. The resource name includes the package and the id
    // type, for example ending in id/zeroStateView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
