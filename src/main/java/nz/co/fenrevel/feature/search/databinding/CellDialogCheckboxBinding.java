/*
 * Binds cell_dialog_checkbox: a RelativeLayout root with a check box, a sub-count text and a
 * title. Two inflate overloads feed bind, which resolves the three children by id in that order
 * and throws for the first one missing, so every returned binding has all fields set.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellDialogCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView subCountTextView;

  @NonNull
  public final TextView titleTextView;

  private CellDialogCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView subCountTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.subCountTextView = subCountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.cell_dialog_checkbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.subCountTextView;
      TextView subCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subCountTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups; another root type fails here
      // with ClassCastException.
      return new CellDialogCheckboxBinding((RelativeLayout) rootView, checkBox, subCountTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
