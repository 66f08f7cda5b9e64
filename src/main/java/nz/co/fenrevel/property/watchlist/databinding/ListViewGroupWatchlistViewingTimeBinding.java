/*
 * Binds a list group header whose whole layout is a single TextView, so textviewGroupTitle and the
 * root are the same view. bind does no child lookups and only checks and casts the view. There is
 * no inflate method.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListViewGroupWatchlistViewingTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewGroupTitle;

  private ListViewGroupWatchlistViewingTimeBinding(@NonNull TextView rootView,
      @NonNull TextView textviewGroupTitle) {
    this.rootView = rootView;
    this.textviewGroupTitle = textviewGroupTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewGroupWatchlistViewingTimeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textviewGroupTitle = (TextView) rootView;

    return new ListViewGroupWatchlistViewingTimeBinding((TextView) rootView, textviewGroupTitle);
  }
}
