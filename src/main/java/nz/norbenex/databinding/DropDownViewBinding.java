/*
 * Connects the drop_down_view layout to code. inflate builds the layout and passes its root to
 * bind. bind looks up the drop-down input layout, its text view and the label by id, and keeps
 * them in public fields for callers. A binding is created only when all three views are found.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import nz.norbenex.R;

/**
 * View binding of drop_down_view: the label above a text input layout holding the drop-down text.
 */
public final class DropDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout dropDownLayout;

  @NonNull
  public final MaterialAutoCompleteTextView dropDownTextView;

  @NonNull
  public final TextView labelTextView;

  private DropDownViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout dropDownLayout,
      @NonNull MaterialAutoCompleteTextView dropDownTextView, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.dropDownLayout = dropDownLayout;
    this.dropDownTextView = dropDownTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent still supplies the layout params. The view is added afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownViewBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so when one fails the code falls through with it and
    // the error names the first view not found. For example, if dropDownLayout is found but
    // dropDownTextView is not, the message names dropDownTextView.
    int id = R.id.dropDownLayout;
    // findChildViewById searches the children of rootView and returns null when rootView is not a
    // ViewGroup.
    TextInputLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
    if (dropDownLayout != null) {
      id = R.id.dropDownTextView;
      MaterialAutoCompleteTextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextView != null) {
        id = R.id.labelTextView;
        TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
        if (labelTextView != null) {
          // The root must be a LinearLayout, or this cast throws a ClassCastException.
          return new DropDownViewBinding((LinearLayout) rootView, dropDownLayout, dropDownTextView, labelTextView);
        }
      }
    }
    // getResourceName gives the full name of the id: its package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
