/*
 * Holds typed references to three children of an already-inflated row whose root is a
 * LinearLayout: two text views and a LinearLayout container. The static bind is the only way to
 * get an instance, and it either returns a fully populated binding or throws, so every public
 * field is non-null once an instance exists.
 */
package nz.co.fenrevel.feature.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.debug.R;

@Instrumented
public final class CellGtmEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firedOnTextview;

  @NonNull
  public final LinearLayout keyValueContainer;

  @NonNull
  public final TextView titleTextview;

  private CellGtmEventBinding(@NonNull LinearLayout rootView, @NonNull TextView firedOnTextview,
      @NonNull LinearLayout keyValueContainer, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.firedOnTextview = firedOnTextview;
    this.keyValueContainer = keyValueContainer;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks children in a fixed order (fired_on_textview, then key_value_container, then
   * title_textview), so when several are absent only the first of them is named in the exception.
   */
  @NonNull
  public static CellGtmEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.fired_on_textview;
      TextView firedOnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firedOnTextview == null) {
        break missingId;
      }

      id = R.id.key_value_container;
      LinearLayout keyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyValueContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all three lookups succeed, so a root of any
      // other class throws ClassCastException here instead of the missing-view error.
      return new CellGtmEventBinding((LinearLayout) rootView, firedOnTextview, keyValueContainer,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
