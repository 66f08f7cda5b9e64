/*
 * Wraps a picker row: a LinearLayout root holding a parameter name and the text of its current
 * value. There is no inflate method, so bind must be given a row view that already exists. bind
 * finds the value text and then the name text, and throws naming the first one that is absent.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class RowParameterPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout attributeContainer;

  @NonNull
  public final TextView textViewAttributeValue;

  @NonNull
  public final TextView textViewParameterName;

  private RowParameterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attributeContainer, @NonNull TextView textViewAttributeValue,
      @NonNull TextView textViewParameterName) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.textViewAttributeValue = textViewAttributeValue;
    this.textViewParameterName = textViewParameterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParameterPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the container because the root carries it. This step sets no id and
      // cannot break, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout attributeContainer = (LinearLayout) rootView;

      id = R.id.text_view_attribute_value;
      TextView textViewAttributeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttributeValue == null) {
        break missingId;
      }

      // The same id name is used in RowParameterSwitchBinding. The lookup is scoped to this row's
      // tree, so the two rows do not clash.
      id = R.id.text_view_parameter_name;
      TextView textViewParameterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewParameterName == null) {
        break missingId;
      }

      return new RowParameterPickerBinding((LinearLayout) rootView, attributeContainer,
          textViewAttributeValue, textViewParameterName);
    }
    // Reached only through a break. id holds whichever of the two text ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
