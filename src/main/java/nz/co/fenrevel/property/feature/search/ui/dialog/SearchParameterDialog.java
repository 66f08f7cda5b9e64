package nz.co.fenrevel.property.feature.search.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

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

/**
 * Dialog for picking one or more options of a search parameter; the choice is posted on the
 * EventBus as a SearchParameterSelectedEvent when OK is pressed.
 */
public class SearchParameterDialog extends AbstractDialogFragment
{
	private static final String BUNDLE_KEY_SEARCH_PARAMETER = "search_parameter";
	private SearchParameter searchParameter;
	private SearchParameterInfo searchParameterInfo;
	private SearchType searchType;
	private boolean[] checkedItems = new boolean[0];
	private int selectedIndex = -1;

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
		// Fields are read back from the arguments on every creation, so they survive recreation of
		// the fragment without separate saved state.
		searchParameterInfo = getArguments().getParcelable("search_parameter_info");
		searchParameter = getArguments().getParcelable(BUNDLE_KEY_SEARCH_PARAMETER);
		searchType = getArguments().getParcelable("search_type");

		prepareView();
		return buildDialog(searchParameter);
	}

	/**
	 * The choice lists of the served material-dialogs 0.9.6.0 need the pre-AndroidX RecyclerView,
	 * which is not in the app, so the options are shown in the platform's choice list instead.
	 */
	private Dialog buildDialog(SearchParameter searchParameter)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
				.setTitle(searchParameter.getDisplayName())
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, (dialog, which) ->
						EventBus.getDefault().post(createSearchParameterSelectedEvent()));

		// The choice mode must match the one read back in createSearchParameterSelectedEvent, or
		// the wrong selection is used.
		String[] options = SearchParameterUtil.getDisplayOptions(searchParameter);
		if (searchParameter.isAllowsMultipleValues())
		{
			// Every tap changes the selection; nothing is posted until OK is pressed.
			builder.setMultiChoiceItems(options, checkedItems, (dialog, which, isChecked) -> checkedItems[which] = isChecked);
		}
		else
		{
			// -1 starts the list with no row selected.
			builder.setSingleChoiceItems(options, selectedIndex, (dialog, which) -> selectedIndex = which);
		}

		return builder.create();
	}

	private SearchParameterSelectedEvent createSearchParameterSelectedEvent()
	{
		Integer[] selectedIndices;
		if (searchParameter.isAllowsMultipleValues())
		{
			List<Integer> checked = new ArrayList<>();
			for (int i = 0; i < checkedItems.length; i++)
			{
				if (checkedItems[i]) checked.add(i);
			}
			selectedIndices = checked.toArray(new Integer[0]);
		}
		else
		{
			// Index 0 is treated like no selection as well as -1, so the first option never
			// becomes a selected option in single-choice mode.
			if (selectedIndex <= 0) selectedIndices = new Integer[0];
			else selectedIndices = new Integer[] { selectedIndex };
		}

		// Mutates the info object taken from the arguments, so the event carries the same instance
		// that is later shown again by prepareView.
		searchParameterInfo.setSelectedOptions(getSelectedOptions(selectedIndices));
		SearchParameterSelectedEvent event = new SearchParameterSelectedEvent(searchParameter, searchParameterInfo, searchType);
		return event;
	}

	/**
	 * Sets the selected options in the dialog.
	 */
	private void prepareView()
	{
		List<AttributeOption> options = searchParameter.getOptions();
		checkedItems = new boolean[options == null ? 0 : options.size()];
		if (getArguments() != null)
		{
			// Options that no longer match the parameter give -1 and are dropped, so stale values
			// select nothing.
			Integer[] selectedIndices = getSelectedIndices(searchParameterInfo.getSelectedOptions());

			if (searchParameter.isAllowsMultipleValues())
			{
				for (Integer index : selectedIndices)
				{
					checkedItems[index] = true;
				}
			}
			else if (selectedIndices.length > 0)
			{
				Integer index = selectedIndices[0];
				// Guards the unboxing of the Integer before it is used as the selection.
				if (index != null)
				{
					selectedIndex = index;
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
			// Indices come from the list built over the same options, so they map by position; for
			// example index 2 gives the value of the third option.
			selectedOptions.add(searchParameter.getOptions().get(i).getValue());
		}

		return selectedOptions;
	}
}
