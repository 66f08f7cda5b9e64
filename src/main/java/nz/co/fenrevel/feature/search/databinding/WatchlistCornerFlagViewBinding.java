/*
 * Wraps the watchlist corner flag layout, which is a single ImageView with no children. inflate
 * builds it from its resource and passes it to bind. bind exposes that same view both as the root
 * and as watchlistCornerFlagImageView, so no child lookup or missing-ID error is possible.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class WatchlistCornerFlagViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, because the layout's top view is the image itself.
   */
  @NonNull
  public final ImageView watchlistCornerFlagImageView;

  private WatchlistCornerFlagViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView watchlistCornerFlagImageView) {
    this.rootView = rootView;
    this.watchlistCornerFlagImageView = watchlistCornerFlagImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistCornerFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_corner_flag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistCornerFlagViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookup, nothing else rejects a null root before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView watchlistCornerFlagImageView = (ImageView) rootView;

    return new WatchlistCornerFlagViewBinding((ImageView) rootView, watchlistCornerFlagImageView);
  }
}
