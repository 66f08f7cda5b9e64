/*
 * Shows a set of sort-order checkboxes, checks the one matching the sort order passed in, and on
 * OK turns the checked box's label back into a SortOrder. onCreate injects dependencies and starts
 * loading the sort options for the search type into dynamicSortOrders. onCreateDialog then builds
 * the dialog, binds the checkboxes, makes them act as a single-choice group and lets prepareView
 * set visibility and the first check. At OK, getSortOrderFromSelection goes through
 * findSortOrderByDisplayString, which can only map labels once the loaded options have arrived.
 */
package nz.co.fenrevel.property.feature.search.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ViewCollections;

import com.afollestad.materialdialogs.MaterialDialog;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.util.ButterKnifeUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.search.config.PropertySearchResultsSubConfig;
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper;
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.property.search.databinding.DialogSortOrderBinding;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted;
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SortOrder;

import timber.log.Timber;

/**
 * Dialog for choosing a sort order from checkboxes; the result goes to the parent fragment if it
 * implements SortOrderListener.
 */
public class SortOrderDialog extends AbstractDialogFragment
{
	/**
	 * Set by the injection in onCreate and used only by readSortOrders, so it is null until
	 * injection runs.
	 */
	@Inject PropertySearchParameterReadManager searchParameterReadManager;
	/**
	 * Read only to decide whether the earliest open home choice is shown.
	 */
	@Inject RemoteConfig applicationConfig;

	CheckBox checkboxFeatured;
	CheckBox checkboxLatest;
	CheckBox checkboxEarliestOpenHome;
	CheckBox checkboxPriceLow;
	CheckBox checkboxPriceHigh;
	CheckBox checkboxClosingSoon;
	CheckBox checkboxTitle;
	/**
	 * Filled in onCreateDialog; used only to uncheck every other box on a tap, not to decide the
	 * result.
	 */
	List<CheckBox> checkBoxes;

	/**
	 * Display and value pairs for the current search type; null before loading succeeds and again
	 * after a failed load.
	 */
	List<AttributeOption> dynamicSortOrders;

	/**
	 * The sort order should be non-null, since prepareView switches on it.
	 */
	public static SortOrderDialog newInstance(SortOrder sortOrder, SearchType searchType)
	{
		SortOrderDialog dialog = new SortOrderDialog();
		Bundle args = new Bundle();
		args.putSerializable("sort_order", sortOrder);
		args.putParcelable("search_type", searchType);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before readSortOrders, which calls the injected read manager.
		PropertySearchComponentHelper.Companion.getComponent(this).inject(this);

		// Sort orders are loaded asynchronously; until they arrive, findSortOrderByDisplayString
		// returns null.
		if (dynamicSortOrders == null)
		{
			readSortOrders();
		}
		setCancelable(true);
		setStyle(STYLE_NORMAL, 0);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		MaterialDialog dialog = new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
				.title(R.string.sort_order)
				.customView(R.layout.dialog_sort_order, true)
				.negativeText(android.R.string.cancel)
				.positiveText(android.R.string.ok).callback(new MaterialDialog.ButtonCallback()
				{
					@Override
					public void onPositive(MaterialDialog dialog)
					{
						super.onPositive(dialog);
						// With a parent that does not implement the listener, pressing OK reports
						// nothing.
						if (getParentFragment() instanceof SortOrderListener)
						{
							// May be null, either when no box is checked or when the label found
							// no match, and the listener receives that null as it is.
							SortOrder sortOrder = getSortOrderFromSelection();
							((SortOrderListener) getParentFragment()).onSortOrderChanged(sortOrder);
						}
					}
				})
				.build();

		// The checkbox fields are assigned here, before prepareView and the click listeners use
		// them.
		DialogSortOrderBinding binding = DialogSortOrderBinding.bind(dialog.getCustomView());
		checkboxFeatured = binding.checkboxFeatured;
		checkboxLatest = binding.checkboxLatest;
		checkboxEarliestOpenHome = binding.checkboxEarliestOpenHome;
		checkboxPriceLow = binding.checkboxPriceLowToHigh;
		checkboxPriceHigh = binding.checkboxPriceHighToLow;
		checkboxClosingSoon = binding.checkboxClosingSoon;
		checkboxTitle = binding.checkboxTitle;
		checkBoxes = Arrays.asList(checkboxFeatured, checkboxLatest, checkboxEarliestOpenHome, checkboxPriceLow, checkboxPriceHigh, checkboxClosingSoon, checkboxTitle);
		for (CheckBox checkBox : checkBoxes)
		{
			// A click listener fires only on user taps, so the setChecked calls in prepareView do
			// not trigger the group reset.
			checkBox.setOnClickListener(view -> didTapNonSectionCheckBox((CheckBox) view));
		}

		prepareView();

		return dialog;
	}

	public void didTapNonSectionCheckBox(CheckBox checkBox)
	{
		// Makes the checkboxes behave as one group: only the tapped one stays checked.
		ViewCollections.set(checkBoxes, ButterKnifeUtil.CHECK_STATE, checkBox);
	}

	SortOrder getSortOrderFromSelection()
	{
		// The first checked box in this order wins; with none checked the listener gets null.
		if (checkboxFeatured.isChecked()) return findSortOrderByDisplayString(checkboxFeatured.getText().toString());
		else if (checkboxPriceLow.isChecked()) return findSortOrderByDisplayString(checkboxPriceLow.getText().toString());
		else if (checkboxPriceHigh.isChecked()) return findSortOrderByDisplayString(checkboxPriceHigh.getText().toString());
		else if (checkboxLatest.isChecked()) return findSortOrderByDisplayString(checkboxLatest.getText().toString());
		else if (checkboxClosingSoon.isChecked()) return findSortOrderByDisplayString(checkboxClosingSoon.getText().toString());
		else if (checkboxTitle.isChecked()) return findSortOrderByDisplayString(checkboxTitle.getText().toString());
		else if (checkboxEarliestOpenHome.isChecked()) return findSortOrderByDisplayString(checkboxEarliestOpenHome.getText().toString());
		else return null;
	}

	/**
	 * Returns the first match. For example, a label equal to a loaded option's display ignoring
	 * case yields that option's value, then the SortOrder whose order field equals that value. A
	 * display with no matching SortOrder keeps the search going through later options, and null
	 * comes back if nothing matches.
	 */
	private SortOrder findSortOrderByDisplayString(String name)
	{
		String value;
		if (dynamicSortOrders != null)
		{
			for (AttributeOption option : dynamicSortOrders)
			{
				// Matches by the checkbox label against the loaded display names, ignoring case,
				// then maps the option value to the SortOrder with that order string.
				if (name.equalsIgnoreCase(option.getDisplay()))
				{
					value = option.getValue();

					for (SortOrder order : SortOrder.values())
					{
						if (order.order.equals(value))
						{
							return order;
						}
					}
				}
			}
		}
		return null;
	}

	private boolean showEarliestOpenHomeSortOrder(SearchType searchType)
	{
		// A null search type also gives false, since instanceof is false for null.
		if (!(searchType instanceof SearchTypeResidentialSale))
		{
			return false;
		}

		// Earliest open home shows only for residential sale searches and when enabled in the
		// config.
		PropertySearchResultsSubConfig config = applicationConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(PropertySearchResultsSubConfig.class));
		// A missing sub-config keeps the choice hidden.
		return config != null && config.getSortOrderEarliestOpenHomeEnabled();
	}

	private void prepareView()
	{
		Bundle args = getArguments();

		// Without arguments no box is checked and every checkbox keeps the visibility the layout
		// gives it.
		if (args != null)
		{
			SortOrder sortOrder = (SortOrder) args.get("sort_order");
			SearchType searchType = args.getParcelable("search_type");

			// Closing soon and title are only ever made visible here, for flatmates wanted
			// searches; other types keep the layout's visibility.
			if (searchType instanceof SearchTypeFlatmatesWanted)
			{
				checkboxClosingSoon.setVisibility(View.VISIBLE);
				checkboxTitle.setVisibility(View.VISIBLE);
			}

			if (showEarliestOpenHomeSortOrder(searchType))
			{
				checkboxEarliestOpenHome.setVisibility(View.VISIBLE);
			}

			// A null sort order in the arguments throws here when the switch unboxes it.
			switch (sortOrder)
			{
				case PRICE_LOWEST_TO_HIGHEST:
				{
					checkboxPriceLow.setChecked(true);
					break;
				}
				case PRICE_HIGHEST_TO_LOWEST:
				{
					checkboxPriceHigh.setChecked(true);
					break;
				}
				case NEWEST_LISTINGS:
				{
					checkboxLatest.setChecked(true);
					break;
				}
				// DEFAULT and FEATURED_FIRST both show as featured.
				case DEFAULT:
				case FEATURED_FIRST:
				{
					checkboxFeatured.setChecked(true);
					break;
				}
				case EXPIRING_SOON:
				{
					checkboxClosingSoon.setChecked(true);
					break;
				}
				case TITLE_ALPHABETICALLY:
				{
					checkboxTitle.setChecked(true);
					break;
				}
				case EARLIEST_OPEN_HOME:
				{
					checkboxEarliestOpenHome.setChecked(true);
					break;
				}
			}
		}
	}

	private void readSortOrders()
	{
		SearchType searchType = getArguments().getParcelable("search_type");

		// single(Collections.emptyList()) turns an empty stream into an empty list and a stream
		// with more than one item into an error, so one list is expected.
		searchParameterReadManager.readSortOrders(searchType)
				.compose(RxUtil.applySchedulers())
				.single(Collections.emptyList())
				.subscribe(new DisposableSingleObserver<List<AttributeOption>>()
				{
					@Override
					public void onSuccess(List<AttributeOption> options)
					{
						// An empty list is stored as loaded, but no label can then match, so OK
						// reports null.
						dynamicSortOrders = options;
					}

					@Override
					public void onError(Throwable t)
					{
						Timber.e(t, "Error getting sort orders");
						// Left null on error, so a later onCreate tries loading again.
						dynamicSortOrders = null;
					}
				});
	}

	/**
	 * Implemented by the parent fragment to receive the choice; a null argument means no sort
	 * order could be resolved.
	 */
	public interface SortOrderListener
	{
		void onSortOrderChanged(SortOrder sortOrder);
	}
}
