/*
 * Wraps a switch row: a RelativeLayout root holding a SwitchCompat for the parameter's value and a
 * TextView for its name. Only bind exists, so the row view must already be inflated before it is
 * bound. bind finds the switch and then the name, and throws naming the first one that is absent.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class RowParameterSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself and the same object as rootView.
   */
  @NonNull
  public final RelativeLayout attributeContainer;

  /**
   * SwitchCompat is AppCompat's switch widget.
   */
  @NonNull
  public final SwitchCompat switchParameterValue;

  @NonNull
  public final TextView textViewParameterName;

  private RowParameterSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attributeContainer, @NonNull SwitchCompat switchParameterValue,
      @NonNull TextView textViewParameterName) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.switchParameterValue = switchParameterValue;
    this.textViewParameterName = textViewParameterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParameterSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a search, so this step sets no id and cannot break. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout attributeContainer = (RelativeLayout) rootView;

      // The switch is looked up before the name. If both are missing, only switch_parameter_value
      // appears in the message.
      id = R.id.switch_parameter_value;
      SwitchCompat switchParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (switchParameterValue == null) {
        break missingId;
      }

      id = R.id.text_view_parameter_name;
      TextView textViewParameterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewParameterName == null) {
        break missingId;
      }

      return new RowParameterSwitchBinding((RelativeLayout) rootView, attributeContainer,
          switchParameterValue, textViewParameterName);
    }
    // Only reached via a break, with id set to the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
