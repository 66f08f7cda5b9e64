/*
 * Links the viewing-times fragment's fields to views in its layout. The constructor finds the
 * swipe-refresh layout, the list and the zero-state view by id under the given root and assigns
 * them, and unbind() sets them back to null. findRequiredViewAsType throws when a view is missing
 * or of another type.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView;
import nz.co.fenrevel.property.feature.watchlist.R;

public class WatchlistViewingTimesFragment_ViewBinding implements Unbinder {
  private WatchlistViewingTimesFragment target;

  public WatchlistViewingTimesFragment_ViewBinding(WatchlistViewingTimesFragment target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.watchlistRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_watchlist, "field 'watchlistRecyclerView'", RecyclerView.class);
    target.zeroStateView = Utils.findRequiredViewAsType(source, R.id.zero_state_view, "field 'zeroStateView'", ZeroStateView.class);
  }

  @Override
  public void unbind() {
    WatchlistViewingTimesFragment target = this.target;
    // The first call clears this.target, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.watchlistRecyclerView = null;
    target.zeroStateView = null;
  }
}
