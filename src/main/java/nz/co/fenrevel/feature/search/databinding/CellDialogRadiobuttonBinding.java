/*
 * Holds typed references to the radio button and two text views of the cell_dialog_radiobutton
 * layout, whose root is a RelativeLayout. Callers either inflate the layout with one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id and either returns a binding whose fields point at the found
 * views or throws, so a returned binding never holds a null field.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellDialogRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subCountTextView;

  @NonNull
  public final TextView titleTextView;

  private CellDialogRadiobuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView subCountTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subCountTextView = subCountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes this call return the layout's own root rather than
    // the parent. The root is then added by hand, so when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.cell_dialog_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogRadiobuttonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      return new CellDialogRadiobuttonBinding((RelativeLayout) rootView, radioButton,
          subCountTextView, titleTextView);
    }
    // Lookups stop at the first absent view. For example, a layout without subCountTextView breaks
    // with id set to that view's id, so titleTextView is never searched and the message names only
    // subCountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
