/*
 * Binds a RelativeLayout root to a Switch and a title TextView and exposes them as public final
 * fields. bind looks up the switch first and then the title. If either is absent it throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding with both
 * fields set.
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
import nz.norbenex.Switch;

@Instrumented
public final class CellDialogTextWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This uses the imported Switch type rather than android.widget.Switch, so callers get that
   * class's API.
   */
  @NonNull
  public final Switch switchCompat;

  @NonNull
  public final TextView textViewCheckboxCellTitle;

  private CellDialogTextWithCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchCompat, @NonNull TextView textViewCheckboxCellTitle) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.textViewCheckboxCellTitle = textViewCheckboxCellTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogTextWithCheckboxBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id and the field name differ here: the layout uses switch_compat while the
      // field is switchCompat. A missing switch therefore shows up in the exception text as
      // id/switch_compat, and renaming the id in the layout must be matched on this line.
      id = R.id.switch_compat;
      Switch switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textViewCheckboxCellTitle;
      TextView textViewCheckboxCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxCellTitle == null) {
        break missingId;
      }

      return new CellDialogTextWithCheckboxBinding((RelativeLayout) rootView, switchCompat,
          textViewCheckboxCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
