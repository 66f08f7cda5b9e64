/*
 * Holds typed references to the views of the watchlist "all properties" screen: an app bar with a
 * sort spinner and its label, a card header, a swipe-to-refresh list and a zero-state view, all
 * under a CoordinatorLayout root. inflate builds the view tree from its layout resource and hands
 * it to bind. bind looks up each required child by id and returns a binding only if every one is
 * found; otherwise it throws, naming the first missing id. All fields are final, so a binding
 * always points at the views of one inflated tree.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.watchlist.ui.WatchlistZeroStateComposeView;
import nz.co.fenrevel.property.watchlist.R;

@Instrumented
public final class FragmentWatchlistAllPropertiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout appbarLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CardView regionDistHeaderContainer;

  @NonNull
  public final CollapsingToolbarLayout sortTypeHeaderConstraintLayout;

  @NonNull
  public final Spinner sortTypeSpinner;

  @NonNull
  public final TextView sortedBy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView watchlistRecyclerView;

  @NonNull
  public final WatchlistZeroStateComposeView zeroStateView;

  /**
   * Private so that instances come only from bind, which passes only views it has actually found.
   */
  private FragmentWatchlistAllPropertiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout appbarLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull CardView regionDistHeaderContainer,
      @NonNull CollapsingToolbarLayout sortTypeHeaderConstraintLayout,
      @NonNull Spinner sortTypeSpinner, @NonNull TextView sortedBy,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView watchlistRecyclerView,
      @NonNull WatchlistZeroStateComposeView zeroStateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.containerLayout = containerLayout;
    this.regionDistHeaderContainer = regionDistHeaderContainer;
    this.sortTypeHeaderConstraintLayout = sortTypeHeaderConstraintLayout;
    this.sortTypeSpinner = sortTypeSpinner;
    this.sortedBy = sortedBy;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.watchlistRecyclerView = watchlistRecyclerView;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistAllPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root itself rather than the
    // parent, which is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_watchlist_all_properties, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistAllPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first id not found
    // in this fixed order. The code after the block reports that id.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no view there has the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      LinearLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.regionDistHeaderContainer;
      CardView regionDistHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionDistHeaderContainer == null) {
        break missingId;
      }

      id = R.id.sortTypeHeaderConstraintLayout;
      CollapsingToolbarLayout sortTypeHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sortTypeSpinner;
      Spinner sortTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeSpinner == null) {
        break missingId;
      }

      id = R.id.sortedBy;
      TextView sortedBy = ViewBindings.findChildViewById(rootView, id);
      if (sortedBy == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.watchlistRecyclerView;
      RecyclerView watchlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.zeroStateView;
      WatchlistZeroStateComposeView zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast comes last, so a missing id is
      // reported before a wrong root type would be.
      return new FragmentWatchlistAllPropertiesBinding((CoordinatorLayout) rootView, appbar,
          appbarLayout, containerLayout, regionDistHeaderContainer, sortTypeHeaderConstraintLayout,
          sortTypeSpinner, sortedBy, swipeRefreshLayout, watchlistRecyclerView, zeroStateView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/appbar, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
