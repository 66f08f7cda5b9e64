/*
 * Binds a refine row rooted at a RelativeLayout that shows a title, a value and a new-tag compose
 * view. Callers inflate the row and pass its root to bind. bind looks up the title, the tag and
 * then the value, and throws a NullPointerException naming the first ID not found. Otherwise it
 * returns a binding holding all three views.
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
import nz.co.fenrevel.feature.search.ui.view.NewTagComposeView;

@Instrumented
public final class CellRefineTravelTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view with this ID must be a NewTagComposeView, because the generic lookup result is cast
   * when it is assigned and would otherwise throw ClassCastException.
   */
  @NonNull
  public final NewTagComposeView travelTimeNewTag;

  @NonNull
  public final TextView valueTextView;

  private CellRefineTravelTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleTextView, @NonNull NewTagComposeView travelTimeNewTag,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.travelTimeNewTag = travelTimeNewTag;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The order of checks (title, tag, value) decides which ID the error names when several children
   * are missing.
   */
  @NonNull
  public static CellRefineTravelTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.travelTimeNewTag;
      NewTagComposeView travelTimeNewTag = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeNewTag == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new CellRefineTravelTimeBinding((RelativeLayout) rootView, titleTextView, travelTimeNewTag,
          valueTextView);
    }
    // Resolves the ID of the failed lookup to its resource name, for example one ending in
    // id/travelTimeNewTag when only the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
