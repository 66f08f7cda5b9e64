/*
 * Connects a SortOrderDialog to its inflated layout. The constructor looks up seven checkboxes by
 * resource id and stores each one on the dialog's own fields and in its checkBoxes list. It also
 * routes every click on them to the dialog's didTapNonSectionCheckBox. Each checkbox view is kept
 * here as well, so unbind can later detach its listener. The constructor must run first, and
 * unbind may run at most once; a second unbind throws.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.searchresults.R;

public class SortOrderDialog_ViewBinding implements Unbinder
{
	/**
	 * The dialog being bound. unbind sets it to null, which also marks the binding as spent.
	 */
	private SortOrderDialog target;

	/**
	 * These seven views are the same objects as the dialog's checkbox fields. They are kept here
	 * so unbind can remove their click listeners after it has nulled the dialog's fields.
	 */
	private View featuredCheckBoxView;
	private View priceLowCheckBoxView;
	private View priceHighCheckBoxView;
	private View latestCheckBoxView;
	private View closingSoonCheckBoxView;
	private View titleCheckBoxView;
	private View earliestOpenHomeCheckBoxView;

	/**
	 * A missing id, or a view that is not a CheckBox, makes the lookups throw with the quoted
	 * field and method names in the message, so the layout must contain all seven checkboxes.
	 */
	public SortOrderDialog_ViewBinding(SortOrderDialog target, View source)
	{
		this.target = target;

		// One local variable is reused for every lookup, and each block copies it to its own field
		// before the next lookup overwrites it.
		View view;
		int checkbox_featured;
		checkbox_featured = R.id.checkbox_featured;
		view = Utils.findRequiredView(source, checkbox_featured, "field 'checkboxFeatured' and method 'didTapNonSectionCheckBox'");
		target.checkboxFeatured = Utils.castView(view, checkbox_featured, "field 'checkboxFeatured'", CheckBox.class);
		featuredCheckBoxView = view;
		// The debouncing listener drops taps that arrive before it re-enables itself, so rapid
		// repeat taps are not all passed on.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				// The clicked view is cast to CheckBox before the call, so the single shared
				// handler can tell which of the seven boxes was tapped.
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_price_low_to_high;
		checkbox_price_low_to_high = R.id.checkbox_price_low_to_high;
		view = Utils.findRequiredView(source, checkbox_price_low_to_high, "field 'checkboxPriceLow' and method 'didTapNonSectionCheckBox'");
		target.checkboxPriceLow = Utils.castView(view, checkbox_price_low_to_high, "field 'checkboxPriceLow'", CheckBox.class);
		priceLowCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_price_high_to_low;
		checkbox_price_high_to_low = R.id.checkbox_price_high_to_low;
		view = Utils.findRequiredView(source, checkbox_price_high_to_low, "field 'checkboxPriceHigh' and method 'didTapNonSectionCheckBox'");
		target.checkboxPriceHigh = Utils.castView(view, checkbox_price_high_to_low, "field 'checkboxPriceHigh'", CheckBox.class);
		priceHighCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_latest;
		checkbox_latest = R.id.checkbox_latest;
		view = Utils.findRequiredView(source, checkbox_latest, "field 'checkboxLatest' and method 'didTapNonSectionCheckBox'");
		target.checkboxLatest = Utils.castView(view, checkbox_latest, "field 'checkboxLatest'", CheckBox.class);
		latestCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_closing_soon;
		checkbox_closing_soon = R.id.checkbox_closing_soon;
		view = Utils.findRequiredView(source, checkbox_closing_soon, "field 'checkboxClosingSoon' and method 'didTapNonSectionCheckBox'");
		target.checkboxClosingSoon = Utils.castView(view, checkbox_closing_soon, "field 'checkboxClosingSoon'", CheckBox.class);
		closingSoonCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_title;
		checkbox_title = R.id.checkbox_title;
		view = Utils.findRequiredView(source, checkbox_title, "field 'checkboxTitle' and method 'didTapNonSectionCheckBox'");
		target.checkboxTitle = Utils.castView(view, checkbox_title, "field 'checkboxTitle'", CheckBox.class);
		titleCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		int checkbox_earliest_open_home;
		checkbox_earliest_open_home = R.id.checkbox_earliest_open_home;
		view = Utils.findRequiredView(source, checkbox_earliest_open_home, "field 'checkboxEarliestOpenHome' and method 'didTapNonSectionCheckBox'");
		target.checkboxEarliestOpenHome = Utils.castView(view, checkbox_earliest_open_home, "field 'checkboxEarliestOpenHome'", CheckBox.class);
		earliestOpenHomeCheckBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.didTapNonSectionCheckBox(Utils.castParam(p0, "doClick", 0, "didTapNonSectionCheckBox", 0, CheckBox.class));
			}
		});
		// The list repeats the same seven lookups in its own order: featured, price low, price
		// high, latest, title, closing soon, earliest open home. So title is at index 4 and
		// closing soon at index 5, unlike the field order above. Each lookup throws on a missing
		// view, so the null filter keeps all seven entries.
		target.checkBoxes = Utils.listFilteringNull(
				Utils.findRequiredViewAsType(source, R.id.checkbox_featured, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_price_low_to_high, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_price_high_to_low, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_latest, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_title, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_closing_soon, "field 'checkBoxes'", CheckBox.class),
				Utils.findRequiredViewAsType(source, R.id.checkbox_earliest_open_home, "field 'checkBoxes'", CheckBox.class)
		);
	}

	/**
	 * Clears the dialog's view references and detaches every click listener, so the views no
	 * longer call into the dialog.
	 */
	@Override
	public void unbind()
	{
		SortOrderDialog target = this.target;
		// A second call finds the target already null and throws instead of clearing twice.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling the stored target first is what makes a repeat call fail at the check above.
		this.target = null;
		target.checkboxFeatured = null;
		target.checkboxPriceLow = null;
		target.checkboxPriceHigh = null;
		target.checkboxLatest = null;
		target.checkboxClosingSoon = null;
		target.checkboxTitle = null;
		target.checkboxEarliestOpenHome = null;
		target.checkBoxes = null;
		// Listeners are removed through the views kept here, because the dialog's own checkbox
		// fields were just set to null.
		featuredCheckBoxView.setOnClickListener(null);
		featuredCheckBoxView = null;
		priceLowCheckBoxView.setOnClickListener(null);
		priceLowCheckBoxView = null;
		priceHighCheckBoxView.setOnClickListener(null);
		priceHighCheckBoxView = null;
		latestCheckBoxView.setOnClickListener(null);
		latestCheckBoxView = null;
		closingSoonCheckBoxView.setOnClickListener(null);
		closingSoonCheckBoxView = null;
		titleCheckBoxView.setOnClickListener(null);
		titleCheckBoxView = null;
		earliestOpenHomeCheckBoxView.setOnClickListener(null);
		earliestOpenHomeCheckBoxView = null;
	}
}
