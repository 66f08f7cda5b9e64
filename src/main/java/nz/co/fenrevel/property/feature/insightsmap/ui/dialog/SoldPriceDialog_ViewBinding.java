/*
 * Connects the two pickers of SoldPriceDialog to the dialog's custom view. The constructor
 * requires R.id.numberPicker as the min picker and R.id.numberPickerMax as the max picker, each
 * type-checked. unbind nulls both fields and the target, and throws if it runs again.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.simonvt.numberpicker.NumberPicker;

import nz.co.fenrevel.property.feature.insightsmap.R;

public class SoldPriceDialog_ViewBinding implements Unbinder {
  private SoldPriceDialog target;

  public SoldPriceDialog_ViewBinding(SoldPriceDialog target, View source) {
    this.target = target;

    target.numberPickerMin = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPickerMin'", NumberPicker.class);
    target.numberPickerMax = Utils.findRequiredViewAsType(source, R.id.numberPickerMax, "field 'numberPickerMax'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    SoldPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPickerMin = null;
    target.numberPickerMax = null;
  }
}
