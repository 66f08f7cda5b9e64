/*
 * Binds a FrameLayout root to its single DropDownRange child, which bind finds by id. The binding
 * exists only if that child is found; otherwise bind throws with the child's resource name. There
 * is no inflate method here, so the caller must pass an already inflated root.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange;

@Instrumented
public final class CellDialogRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownRange dropDownRange;

  private CellDialogRangeBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownRange dropDownRange) {
    this.rootView = rootView;
    this.dropDownRange = dropDownRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogRangeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dropDownRange;
      DropDownRange dropDownRange = ViewBindings.findChildViewById(rootView, id);
      if (dropDownRange == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other view type throws
      // ClassCastException.
      return new CellDialogRangeBinding((FrameLayout) rootView, dropDownRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
