/*
 * Gives typed access to the title and value text views of a refine row rooted at a RelativeLayout.
 * The class offers only bind, so the caller inflates the row itself. bind checks the title first
 * and then the value, and throws a NullPointerException naming whichever is missing first.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellRefinePushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private CellRefinePushBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If both children are missing, the message names titleTextView, because the lookups run in that
   * order and stop at the first null.
   */
  @NonNull
  public static CellRefinePushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root throws ClassCastException even after
      // both children were found.
      return new CellRefinePushBinding((RelativeLayout) rootView, titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
