/*
 * Looks up the two number picker views by id in the given root view and assigns them to the target
 * dialog's picker fields; unbind releases them again.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.simonvt.numberpicker.NumberPicker;

import nz.co.fenrevel.property.feature.searchresults.R;

/**
 * Provides view binding for {@link SearchParameterRangeDialog}.
 */
public class SearchParameterRangeDialog_ViewBinding implements Unbinder
{
	private SearchParameterRangeDialog target;

	public SearchParameterRangeDialog_ViewBinding(SearchParameterRangeDialog target, View source)
	{
		this.target = target;

		// A view that is missing or of another type fails here, and the error names the field.
		target.numberPickerMin = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPickerMin'", NumberPicker.class);
		target.numberPickerMax = Utils.findRequiredViewAsType(source, R.id.numberPickerMax, "field 'numberPickerMax'", NumberPicker.class);
	}

	@Override
	public void unbind()
	{
		SearchParameterRangeDialog target = this.target;
		// After the first call target is null, so a repeated unbind fails fast with this
		// exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.numberPickerMin = null;
		target.numberPickerMax = null;
	}
}
