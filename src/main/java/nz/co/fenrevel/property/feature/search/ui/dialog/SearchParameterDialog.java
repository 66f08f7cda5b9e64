/*
 * Shows a search parameter's options as a single-choice or multi-choice list and posts the user's
 * pick on the default EventBus. newInstance packs the parameter, its info and the search type into
 * the fragment arguments. onCreateDialog unpacks them into fields, builds the dialog, then
 * preselects the options the info already holds. Pressing OK turns the dialog's selected list
 * indices back into option values, writes them into the same info object and posts a
 * SearchParameterSelectedEvent.
 */
package nz.co.fenrevel.property.feature.search.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo;
import nz.co.fenrevel.property.feature.search.ui.event.SearchParameterSelectedEvent;
import nz.co.fenrevel.property.feature.search.util.SearchParameterUtil;
import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

import org.greenrobot.eventbus.EventBus;

public class SearchParameterDialog extends AbstractDialogFragment
{
	/**
	 * Argument key for the parameter; the info and search type use the literal keys
	 * "search_parameter_info" and "search_type", which newInstance and onCreateDialog must keep in
	 * step.
	 */
	private static final String BUNDLE_KEY_SEARCH_PARAMETER = "search_parameter";
	/**
	 * Filled from the arguments in onCreateDialog and read later by the OK callback and the index
	 * conversions, so those work only after the dialog has been created.
	 */
	private SearchParameter searchParameter;
	private SearchParameterInfo searchParameterInfo;
	private SearchType searchType;

	/**
	 * The framework recreates fragments through this public no-argument constructor, which is why
	 * all input travels in the arguments Bundle.
	 */
	public SearchParameterDialog()
	{
	}

	/**
	 * Returns a new instance of the dialog. The search parameter's display name
	 * is used as the dialog title.
	 *
	 * @param searchParameter The search parameter.
	 * @param searchParameterInfo The search parameter info.
	 * @param searchType The type of search.
	 * @return A new instance of the dialog.
	 */
	public static SearchParameterDialog newInstance(SearchParameter searchParameter,
	                                                SearchParameterInfo searchParameterInfo,
	                                                SearchType searchType)
	{
		SearchParameterDialog dialog = new SearchParameterDialog();

		Bundle args = new Bundle();
		args.putParcelable("search_parameter_info", searchParameterInfo);
		args.putParcelable(BUNDLE_KEY_SEARCH_PARAMETER, searchParameter);
		args.putParcelable("search_type", searchType);

		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		searchParameterInfo = getArguments().getParcelable("search_parameter_info");
		searchParameter = getArguments().getParcelable(BUNDLE_KEY_SEARCH_PARAMETER);
		searchType = getArguments().getParcelable("search_type");

		MaterialDialog dialog = buildDialog(searchParameter);
		ButterKnife.bind(this, dialog.getCustomView());
		prepareView(dialog);
		return dialog;
	}

	private MaterialDialog buildDialog(SearchParameter searchParameter)
	{
		MaterialDialog.Builder builder = new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
				.title(searchParameter.getDisplayName())
				.contentColor(getResources().getColor(android.R.color.black))
				.items(SearchParameterUtil.getDisplayOptions(searchParameter))
				.negativeText(android.R.string.cancel)
				.positiveText(android.R.string.ok)
				.callback(new MaterialDialog.ButtonCallback()
				{
					@Override
					public void onPositive(MaterialDialog dialog)
					{
						super.onPositive(dialog);
						EventBus.getDefault().post(createSearchParameterSelectedEvent(dialog));
					}
				});

		// The parameter decides the list mode. Both callbacks just return true, because the
		// selection is read from the dialog itself when OK is pressed. No initial selection is
		// passed here; prepareView sets it afterwards.
		if (searchParameter.isAllowsMultipleValues())
		{
			builder.itemsCallbackMultiChoice(null, (dialog, which, text) -> true);
		}
		else
		{
			builder.itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> true);
		}

		return builder.build();
	}

	private SearchParameterSelectedEvent createSearchParameterSelectedEvent(MaterialDialog dialog)
	{
		Integer[] selectedIndices;
		if (searchParameter.isAllowsMultipleValues())
		{
			selectedIndices = dialog.getSelectedIndices();
		}
		else
		{
			// In single-choice mode an index of 0 or less, including -1 when nothing is chosen,
			// yields an empty selection; any other index becomes a one-element array.
			if (dialog.getSelectedIndex() <= 0) selectedIndices = new Integer[0];
			else selectedIndices = new Integer[] { dialog.getSelectedIndex() };
		}

		// Overwrites the info's selected options in place, so the event carries the updated
		// object.
		searchParameterInfo.setSelectedOptions(getSelectedOptions(selectedIndices));
		return new SearchParameterSelectedEvent(searchParameter, searchParameterInfo, searchType);
	}

	/**
	 * Sets the selected options in the dialog.
	 */
	private void prepareView(MaterialDialog dialog)
	{
		if (getArguments() != null)
		{
			Integer[] selectedIndices = getSelectedIndices(searchParameterInfo.getSelectedOptions());

			if (searchParameter.isAllowsMultipleValues())
			{
				dialog.setSelectedIndices(selectedIndices);
			}
			else if (selectedIndices.length > 0)
			{
				// Single-choice mode can show only one pick, so just the first matching index is
				// used.
				Integer index = selectedIndices[0];
				if (index != null)
				{
					dialog.setSelectedIndex(index);
				}
			}
		}
	}

	/**
	 * Returns an array of indexes based on which options in the parameter were
	 * selected.
	 *
	 * @param selectedOptions A list of {@link AttributeOption#getValue()}
	 */
	private Integer[] getSelectedIndices(List<String> selectedOptions)
	{
		List<Integer> selectedIndices = new ArrayList<>();
		for (String option : selectedOptions)
		{
			int selectedIndex = SearchParameterUtil.getSelectedOptionIndex(searchParameter, option);
			// Values the helper maps to -1 are dropped, so the result can be shorter than the
			// input list; an empty list gives an empty array.
			if (selectedIndex != -1)
			{
				selectedIndices.add(selectedIndex);
			}
		}
		return selectedIndices.toArray(new Integer[selectedIndices.size()]);
	}

	/**
	 * @param selected An array of indexes representing the selected items.
	 * @return A list of selected options.
	 */
	private List<String> getSelectedOptions(Integer[] selected)
	{
		List<String> selectedOptions = new ArrayList<>();
		for (Integer i : selected)
		{
			// Each index is used directly as a position in getOptions(), so the displayed list
			// must follow that order; an index outside the list throws IndexOutOfBoundsException.
			selectedOptions.add(searchParameter.getOptions().get(i).getValue());
		}

		return selectedOptions;
	}
}
