/*
 * Lets the user pick a minimum and a maximum from a search parameter's options with two number
 * pickers, then posts the range on the default EventBus. newInstanceBundle turns the parameter and
 * any existing range info into fragment arguments, storing the starting picker positions as option
 * indices. onCreateDialog builds the dialog and binds the two pickers from its custom layout. It
 * positions them from the saved state if present, otherwise from the arguments. On OK the pickers
 * are put in order, their indices are mapped back to option values in the range info, and a
 * SearchParameterRangeSelectedEvent is posted before the dialog closes.
 */
package nz.co.fenrevel.property.feature.search.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo;
import nz.co.fenrevel.property.feature.search.ui.event.SearchParameterRangeSelectedEvent;
import nz.co.fenrevel.property.feature.search.util.SearchParameterUtil;
import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.property.search.databinding.DialogMinMaxBinding;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

import org.greenrobot.eventbus.EventBus;

public class SearchParameterRangeDialog extends AbstractDialogFragment
{
	/**
	 * Assigned from the layout binding in onCreateDialog; every other method that touches the
	 * pickers needs that to have run first.
	 */
	NumberPicker numberPickerMin;
	NumberPicker numberPickerMax;

	/**
	 * Null until a range exists: it is either passed in the arguments or created on the first OK
	 * in setSearchParameterRangeInfo.
	 */
	private SearchParameterRangeInfo searchParameterRangeInfo;
	private SearchType searchType;

	public SearchParameterRangeDialog()
	{
	}

	/**
	 * Creates a new instance of this dialog, which displays a minimum and a maximum number picker.
	 * It uses the values supplied from the search parameter's options.
	 */
	public static SearchParameterRangeDialog newInstance(SearchParameter parameter,
	                                                     SearchParameterRangeInfo info,
	                                                     String title,
	                                                     SearchType searchType)
	{
		SearchParameterRangeDialog dialog = new SearchParameterRangeDialog();
		dialog.setArguments(newInstanceBundle(parameter, info, title, searchType));
		return dialog;
	}

	public static Bundle newInstanceBundle(SearchParameter parameter,
	                                       SearchParameterRangeInfo info,
	                                       String title,
	                                       SearchType searchType)
	{
		// Collects each option's value in getOptions() order before delegating to the overload
		// that takes an explicit list.
		List<String> values = new ArrayList<>();
		for (AttributeOption option : parameter.getOptions())
		{
			values.add(option.getValue());
		}

		return newInstanceBundle(parameter, values, info, title, searchType);
	}

	/**
	 * Returns a Bundle that can be used to create a new number picker dialog.
	 *
	 * @param info Optional search parameter range info object. Supply null if the user has not yet chosen a range.
	 * @param title String to be used as the dialog title.
	 * @param searchType The type of search.
	 */
	public static Bundle newInstanceBundle(SearchParameter parameter,
	                                       List<String> values,
	                                       SearchParameterRangeInfo info,
	                                       String title,
	                                       SearchType searchType)
	{
		Bundle args = new Bundle();
		args.putParcelable("search_parameter", parameter);
		args.putSerializable("values", new ArrayList<>(values));
		// Without info both pickers start at index 0, which the OK handler reads as an empty range
		// unless the user moves one of them.
		if (info != null)
		{
			args.putSerializable("search_parameter_info", info);
			args.putInt("search_parameter_min_index", info.getMinIndex(parameter));
			args.putInt("search_parameter_max_index", info.getMaxIndex(parameter));
		}
		else
		{
			args.putInt("search_parameter_min_index", 0);
			args.putInt("search_parameter_max_index", 0);
		}
		args.putString("search_parameter_dialog_title", title);
		args.putParcelable("search_type", searchType);

		return args;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		searchParameterRangeInfo = (SearchParameterRangeInfo) getArguments().getSerializable("search_parameter_info");
		SearchParameter searchParameter = getArguments().getParcelable("search_parameter");
		searchType = getArguments().getParcelable("search_type");

		MaterialDialog dialog = buildDialog(searchParameter);
		DialogMinMaxBinding binding = DialogMinMaxBinding.bind(dialog.getCustomView());
		numberPickerMin = binding.numberPicker;
		numberPickerMax = binding.numberPickerMax;

		String[] displayValues = SearchParameterUtil.getDisplayOptions(searchParameter);
		setSelectedOptions(savedInstanceState, displayValues);

		return dialog;
	}

	private MaterialDialog buildDialog(SearchParameter searchParameter)
	{
		// Falls back to an empty title when the argument is missing or null.
		String title = getArguments().getString("search_parameter_dialog_title", "");

		return new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
				.title(title)
				.customView(R.layout.dialog_min_max, false)
				.negativeText(android.R.string.cancel)
				.positiveText(android.R.string.ok)
				.callback(new MaterialDialog.ButtonCallback()
				{
					@Override
					public void onPositive(MaterialDialog dialog)
					{
						super.onPositive(dialog);

						int minValue = numberPickerMin.getValue();
						int maxValue = numberPickerMax.getValue();

						// Index 0 is left out of the ordering. For example, min 5 and max 2 are
						// swapped to 2 and 5, but min 0 with max 3, or min 4 with max 0, stay as
						// they are.
						boolean minValueIs0 = numberPickerMin.getValue() == 0, maxValueIs0 = numberPickerMax.getValue() == 0;
						if (minValue > maxValue && !minValueIs0 && !maxValueIs0)
						{
							// The swap is applied to the pickers themselves because
							// setSearchParameterRangeInfo reads its values back from them.
							numberPickerMin.setValue(maxValue);
							numberPickerMax.setValue(minValue);
						}

						setSearchParameterRangeInfo(searchParameter);
						EventBus.getDefault().post(new SearchParameterRangeSelectedEvent(searchParameter, searchParameterRangeInfo, searchType));
						dialog.dismiss();
					}
				}).build();
	}

	void setSearchParameterRangeInfo(SearchParameter searchParameter)
	{
		// Creating the info here, keyed by the parameter's name, covers a dialog opened without
		// existing range info.
		if (searchParameterRangeInfo == null)
		{
			searchParameterRangeInfo = new SearchParameterRangeInfo(searchParameter.getName());
		}

		boolean minValueIs0 = numberPickerMin.getValue() == 0, maxValueIs0 = numberPickerMax.getValue() == 0;
		// Both pickers at index 0 clear the range to null. If only one is at 0, that end stores
		// the value of options[0] like any other index; for example, min 0 and max 3 give the
		// values of options[0] and options[3].
		if (minValueIs0 && maxValueIs0)
		{
			searchParameterRangeInfo.setMinOption(null);
			searchParameterRangeInfo.setMaxOption(null);
		}
		else
		{
			searchParameterRangeInfo.setMinOption(searchParameter.getOptions().get(numberPickerMin.getValue()).getValue());
			searchParameterRangeInfo.setMaxOption(searchParameter.getOptions().get(numberPickerMax.getValue()).getValue());
		}
	}

	private void setSelectedOptions(Bundle savedInstance, String[] values)
	{
		int minValue;
		int maxValue;

		// A fresh dialog starts from the argument indices; after recreation the positions saved in
		// onSaveInstanceState take precedence, so the user's scrolling is kept.
		if (savedInstance == null)
		{
			minValue = getArguments().getInt("search_parameter_min_index", 0);
			maxValue = getArguments().getInt("search_parameter_max_index", 0);
		}
		else
		{
			minValue = savedInstance.getInt("selected_min_value");
			maxValue = savedInstance.getInt("selected_max_value");
		}

		setNumberPickerMin(values, minValue);
		setNumberPickerMax(values, maxValue);
	}

	/**
	 * The range is set to 0..length-1 before the labels so that the label count matches the range,
	 * and the value is set last so it lands within that range.
	 */
	private void setNumberPickerMin(String[] displayedValues, int selectedValue)
	{
		NumberPickerUtil.disableFocus(numberPickerMin);
		numberPickerMin.setMinValue(0);
		numberPickerMin.setMaxValue(displayedValues.length - 1);
		numberPickerMin.setDisplayedValues(displayedValues);
		numberPickerMin.setValue(selectedValue);
	}

	/**
	 * Mirrors setNumberPickerMin for the upper end of the range.
	 */
	private void setNumberPickerMax(String[] displayedValues, int selectedValue)
	{
		NumberPickerUtil.disableFocus(numberPickerMax);
		numberPickerMax.setMinValue(0);
		numberPickerMax.setMaxValue(displayedValues.length - 1);
		numberPickerMax.setDisplayedValues(displayedValues);
		numberPickerMax.setValue(selectedValue);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Picker positions are saved under the keys that setSelectedOptions reads back on
		// recreation.
		outState.putInt("selected_min_value", numberPickerMin.getValue());
		outState.putInt("selected_max_value", numberPickerMax.getValue());
	}
}
