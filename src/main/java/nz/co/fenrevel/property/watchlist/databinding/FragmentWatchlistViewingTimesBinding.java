/*
 * Binds the viewing-times list layout: a LinearLayout root holding a swipe-to-refresh
 * RecyclerView, a text label and a zero-state view. There is no inflate method, so callers must
 * pass an already inflated view to bind. bind checks the four children in the order list, refresh
 * layout, text, zero state, and builds the binding only when all of them exist.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.watchlist.ui.WatchlistZeroStateComposeView;
import nz.co.fenrevel.property.watchlist.R;

@Instrumented
public final class FragmentWatchlistViewingTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listWatchlist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView viewingsText;

  @NonNull
  public final WatchlistZeroStateComposeView zeroStateView;

  private FragmentWatchlistViewingTimesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listWatchlist, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView viewingsText, @NonNull WatchlistZeroStateComposeView zeroStateView) {
    this.rootView = rootView;
    this.listWatchlist = listWatchlist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewingsText = viewingsText;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistViewingTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are absent, only the first in this order is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.list_watchlist;
      RecyclerView listWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (listWatchlist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewings_text;
      TextView viewingsText = ViewBindings.findChildViewById(rootView, id);
      if (viewingsText == null) {
        break missingId;
      }

      id = R.id.zero_state_view;
      WatchlistZeroStateComposeView zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new FragmentWatchlistViewingTimesBinding((LinearLayout) rootView, listWatchlist,
          swipeRefreshLayout, viewingsText, zeroStateView);
    }
    // Resource name of the failed id. For example, a missing viewings text gives a message ending
    // in id/viewings_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
