/*
 * Gives typed access to the views of the min/max dialog layout: two NumberPickers and a TextView.
 * The one-argument inflate is meant for content with no parent, such as a dialog body. It and the
 * three-argument form both end in bind, which finds the three views by id under a RelativeLayout
 * root. bind throws a NullPointerException naming the first id it cannot find.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class DialogMinMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final NumberPicker numberPickerMax;

  @NonNull
  public final TextView textView;

  private DialogMinMaxBinding(@NonNull RelativeLayout rootView, @NonNull NumberPicker numberPicker,
      @NonNull NumberPicker numberPickerMax, @NonNull TextView textView) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.numberPickerMax = numberPickerMax;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The inflated view has no parent to take layout params
    // from, and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinMaxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, then adds the root to the parent only on request. This keeps the
    // value given to bind the layout root in both cases.
    View root = inflater.inflate(R.layout.dialog_min_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinMaxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow numberPicker, numberPickerMax, textView. A break leaves id on the first view
    // missing, which the exception below reports.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.numberPickerMax;
      NumberPicker numberPickerMax = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMax == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogMinMaxBinding((RelativeLayout) rootView, numberPicker, numberPickerMax,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
