/*
 * Fills the switch holder's title, switch and divider fields from a row view, and nulls them again
 * on unbind.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.searchresults.R;

public final class SearchParameterSwitchViewHolder_ViewBinding implements Unbinder {
  private SearchParameterSwitchViewHolder target;

  public SearchParameterSwitchViewHolder_ViewBinding(SearchParameterSwitchViewHolder target,
      View source) {
    this.target = target;

    target.parameterNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_parameter_name, "field 'parameterNameTextView'", TextView.class);
    target.parameterValueSwitch = Utils.findRequiredViewAsType(source, R.id.switch_parameter_value, "field 'parameterValueSwitch'", SwitchCompat.class);
    // The divider is fetched as a plain View since only its visibility is used. Like the others it
    // is required, so a missing id throws.
    target.switchRowBottomDivider = Utils.findRequiredView(source, R.id.switchRowBottomDivider, "field 'switchRowBottomDivider'");
  }

  @Override
  public void unbind() {
    SearchParameterSwitchViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parameterNameTextView = null;
    target.parameterValueSwitch = null;
    target.switchRowBottomDivider = null;
  }
}
