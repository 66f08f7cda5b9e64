/*
 * Wraps the watchlist corner button layout, whose FrameLayout root holds a WatchlistFold child.
 * inflate builds the layout from its resource, adds it to parent when asked, and passes it to
 * bind. bind finds the WatchlistFold by ID and throws with the resource name when it is absent.
 * The private constructor means instances come only from inflate or bind.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.norbenex.WatchlistFold;

@Instrumented
public final class WatchlistCornerButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WatchlistFold watchListFoldView;

  private WatchlistCornerButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull WatchlistFold watchListFoldView) {
    this.rootView = rootView;
    this.watchListFoldView = watchListFoldView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistCornerButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding afterwards, keeps the returned root as the inflated
    // view rather than the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.watchlist_corner_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistCornerButtonViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up ID is then reported.
    int id;
    missingId: {
      // id is assigned before the lookup so the failure path reports this ID.
      id = R.id.watchListFoldView;
      WatchlistFold watchListFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchListFoldView == null) {
        break missingId;
      }

      return new WatchlistCornerButtonViewBinding((FrameLayout) rootView, watchListFoldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
