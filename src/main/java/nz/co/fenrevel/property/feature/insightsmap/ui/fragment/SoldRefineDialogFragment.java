/*
 * Shows a refine panel for a sold-property search: the current price range, the selected property
 * types and a result count, all built from the PropertyInsightsDataCriteria passed in the
 * arguments. Tapping the price or type row opens a picker dialog, and its choice comes back as a
 * sticky EventBus event. That event updates the display model and, when the model differs from the
 * starting criteria, posts a SoldRefineSearchInfoChangedEvent. Search-complete events refresh the
 * count. The count, extra flag and criteria survive recreation through Icepick, while the display
 * model is rebuilt from the criteria in onViewCreated.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import icepick.Icepick;
import icepick.State;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.ObjectUtil;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.PriceInfo;
import nz.co.fenrevel.property.feature.insightsmap.data.SoldPropertyTypeInfo;
import nz.co.fenrevel.property.feature.insightsmap.data.SoldRefineSearchInfo;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent;
import nz.co.fenrevel.property.feature.insightsmap.ui.dialog.SoldPriceDialog;
import nz.co.fenrevel.property.feature.insightsmap.ui.dialog.SoldPropertyTypeDialog;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataSearchCompleteEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldPriceSelectedEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldRefineSearchInfoChangedEvent;
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SoldRefineDialogFragment extends AbstractFragment {
    /**
     * Implemented by the parent fragment, since onAttach rejects any other parent; the Done button
     * and the back press both call onRefineDone.
     */
    public interface SoldRefineListener {
        void onRefineDone();
    }

    /**
     * Display model for the price and type rows. It is rebuilt from salesDataCriteria in
     * onViewCreated and setSalesDataCriteria, is changed in place by reset and by picker events,
     * and is not kept in the state Bundle.
     */
    private SoldRefineSearchInfo soldRefineSearchInfo;

    /**
     * Parallel lists filled in onViewCreated: the same index holds the raw amount in priceValues
     * and its label in priceDisplayValues, e.g. index 12 is "1000000" and "$1M".
     */
    private ArrayList<String> priceValues;
    private ArrayList<String> priceDisplayValues;
    private SoldRefineListener listener;
    @State int propertyCount;
    @State boolean hasExtraProperties;
    /**
     * Criteria the panel opened with, or was last given through setSalesDataCriteria;
     * hasCriteriaChanged measures the display model against it.
     */
    @State PropertyInsightsDataCriteria salesDataCriteria;

    @Inject Analytics analytics;

    @BindView(R.id.textViewSoldRefineTitle) TextView refineTitleTextView;
    @BindView(R.id.textViewSoldRefineCount) TextView propertyCountTextView;
    @BindView(R.id.textview_price_value) TextView priceValueTextView;
    @BindView(R.id.textViewPropertyTypeValue) TextView propertyTypeValueTextView;
    @BindView(R.id.reset_button) Button resetTextView;

    /**
     * Packs the criteria, count and extra flag into the arguments under keys that onViewCreated
     * reads back on a fresh start.
     */
    public static SoldRefineDialogFragment newInstance(PropertyInsightsDataCriteria salesDataCriteria, int propertyCount, boolean hasExtra) {
        SoldRefineDialogFragment sre = new SoldRefineDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("sales_data_criteria", salesDataCriteria);
        args.putSerializable("property_count", propertyCount);
        args.putSerializable("extra_properties", hasExtra);
        sre.setArguments(args);

        return sre;
    }

    @Override
    protected void inject() {
        BasePropertyApplication.getInstance().createSubComponent(InsightsMapComponent.class).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the @State fields before onViewCreated runs, which relies on them whenever
        // savedInstanceState is non-null.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sold_refine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Must run before convertCriteriaToSearchInfo, which finds each criteria price in
        // priceValues by its string form.
        priceValues = new ArrayList<>(Arrays.asList("0", "100000", "150000", "200000", "250000", "300000", "400000", "500000", "600000", "700000", "800000", "900000", "1000000", "1500000", "2000000", "2500000", "3000000", "4000000", "5000000", "10000000"));
        priceDisplayValues = new ArrayList<>(Arrays.asList("Any", "$100k", "$150k", "$200k", "$250k", "$300k", "$400k", "$500k", "$600k", "$700k", "$800k", "$900k", "$1M", "$1.5M", "$2M", "$2.5M", "$3M", "$4M", "$5M", "$10M"));

        // Arguments are read only on a fresh start; after recreation the restored @State values
        // win, so a count updated by a search-complete event is kept.
        if (savedInstanceState == null) {
            propertyCount = getArguments().getInt("property_count");
            hasExtraProperties = getArguments().getBoolean("extra_properties");
            salesDataCriteria = getArguments().getParcelable("sales_data_criteria");
        }

        //convert criteria -> searchinfo for display
        soldRefineSearchInfo = convertCriteriaToSearchInfo(salesDataCriteria);

        reloadView();

        // Registering once the view and search info exist delivers the latest sticky events safely.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering together with the view lets the next onViewCreated register again, since
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        analytics.track(new Event.MultiWindowMode("sold-refine"));
    }

    /**
     * Maps each criteria price to an index in priceValues by matching the number's toString, and a
     * null bound becomes index 0 ("0", "Any"). Example: min 250000 and max null give indices 4 and
     * 0, labelled "$250k" and "Any". When both bounds are null, PriceInfo.ANY() is used instead.
     * Property types are copied into a new list, or left null when absent.
     */
    private SoldRefineSearchInfo convertCriteriaToSearchInfo(PropertyInsightsDataCriteria dataCriteria) {

        PriceInfo priceInfo;

        if (dataCriteria.getPriceMax() == null && dataCriteria.getPriceMin() == null) {
            priceInfo = PriceInfo.ANY();
        } else {
            Integer pricemin = dataCriteria.getPriceMin() == null ? 0 : priceValues.indexOf(dataCriteria.getPriceMin().toString());
            Integer pricemax = dataCriteria.getPriceMax() == null ? 0 : priceValues.indexOf(dataCriteria.getPriceMax().toString());

            priceInfo = new PriceInfo(pricemin, priceValues.get(pricemin), priceDisplayValues.get(pricemin),
                    pricemax, priceValues.get(pricemax), priceDisplayValues.get(pricemax));
        }

        SoldPropertyTypeInfo propertyTypeInfo = new SoldPropertyTypeInfo(dataCriteria.getPropertyTypes() == null ? null : new ArrayList<>(dataCriteria.getPropertyTypes()));

        return new SoldRefineSearchInfo(priceInfo, propertyTypeInfo);
    }

    @Override
    public void onAttach(Context context) {
        // Checked before super.onAttach, so a parent that does not implement SoldRefineListener
        // makes attachment fail with an IllegalArgumentException.
        if (getParentFragment() instanceof SoldRefineListener) {
            listener = (SoldRefineListener) getParentFragment();
        } else {
            throw new IllegalArgumentException("parent fragment must implement SoldRefineListener");
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Cleared so that Done or back after detachment does nothing.
        listener = null;
        super.onDetach();
    }

    /**
     * Needs bound views and a non-null soldRefineSearchInfo, so it may only run after
     * onViewCreated has set both.
     */
    private void reloadView() {
        priceValueTextView.setText(soldRefineSearchInfo.priceInfo.toString());
        propertyTypeValueTextView.setText(soldRefineSearchInfo.propertyTypeInfo.toString());
        setTotalCount(propertyCount, hasExtraProperties);
        updateResetButtonState();
    }

    @OnClick(R.id.price_layout)
    public void showPriceDialog() {
        // Passes both price lists and the current selection; the chosen range comes back as a
        // sticky SoldPriceSelectedEvent.
        DialogFragment soldPriceDialogFragment = SoldPriceDialog.newInstance(priceValues, priceDisplayValues, soldRefineSearchInfo.priceInfo);
        soldPriceDialogFragment.show(getFragmentManager(), soldPriceDialogFragment.getClass().getSimpleName());
    }

    @OnClick(R.id.property_type_layout)
    public void showPropertyTypeLayout() {
        DialogFragment soldPropertyTypeDialog = SoldPropertyTypeDialog.newInstance(soldRefineSearchInfo.propertyTypeInfo);
        soldPropertyTypeDialog.show(getFragmentManager(), soldPropertyTypeDialog.getClass().getSimpleName());
    }

    @OnClick(R.id.reset_button)
    public void onResetTextViewClicked() {
        // Clears the model in place, then redraws. The change event is posted only if the cleared
        // state differs from salesDataCriteria, so resetting criteria that were already empty
        // posts nothing.
        soldRefineSearchInfo.clear();
        reloadView();
        if (hasCriteriaChanged()) {
            EventBus.getDefault().post(new SoldRefineSearchInfoChangedEvent(soldRefineSearchInfo));
        }
    }

    @OnClick(R.id.done_button)
    public void onDoneButtonClicked() {
        // Null after onDetach.
        if (listener != null) {
            listener.onRefineDone();
        }
    }

    /**
     * Sticky, so a selection posted while this fragment was unregistered is delivered on the next
     * register in onViewCreated.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(SoldPriceSelectedEvent event) {
        PriceInfo priceInfo = event.priceInfo;

        Timber.d(priceInfo.toString());

        soldRefineSearchInfo.priceInfo = priceInfo;

        if (priceValueTextView != null) {
            priceValueTextView.setText(priceInfo.toString());
        }

        updateCriteria();
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(SoldPropertyTypeInfo propertyTypeInfo) {
        Timber.d(propertyTypeInfo.toString());

        soldRefineSearchInfo.propertyTypeInfo = propertyTypeInfo;

        if (propertyTypeValueTextView != null) {
            propertyTypeValueTextView.setText(propertyTypeInfo.toString());
        }

        updateCriteria();
    }

    /**
     * Posts the current model only when it differs from the starting criteria, and refreshes the
     * reset button either way.
     */
    private void updateCriteria() {
        if (hasCriteriaChanged()) {
            EventBus.getDefault().post(new SoldRefineSearchInfoChangedEvent(soldRefineSearchInfo));
        }

        updateResetButtonState();
    }

    /**
     * Does not null-check the view; events are only delivered while the view exists, after
     * registration in onViewCreated.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(SoldDataSearchCompleteEvent event) {
        // Stored in the @State fields so that a recreated fragment shows the latest count rather
        // than the argument value.
        propertyCount = event.propertyCount;
        hasExtraProperties = event.hasExtraProperties;
        setTotalCount(propertyCount, hasExtraProperties);
    }

    /**
     * Uses priceValues, so it must be called after onViewCreated. It replaces the model but leaves
     * the labels as they are until reloadView runs.
     */
    public void setSalesDataCriteria(PropertyInsightsDataCriteria propertyInsightsDataCriteria) {
        salesDataCriteria = propertyInsightsDataCriteria;
        soldRefineSearchInfo = convertCriteriaToSearchInfo(salesDataCriteria);
    }

    //Update the count label with the given number of properties, marking whether there are extra properties
    public void setTotalCount(int count, boolean hasExtra) {
        propertyCountTextView.setText(formatResultsCount(count, hasExtra));
    }

    private void updateResetButtonState() {
        // Selected and enabled both follow hasCriteria, so the button is active only while a price
        // bound or a property type is chosen.
        resetTextView.setSelected(hasCriteria());
        resetTextView.setEnabled(hasCriteria());
    }

    /**
     * Example: count 1234 with hasExtra false gives "1,234" plus a space and the plural form for
     * 1234. With hasExtra true, that text is wrapped in the sold_data_property_data_count string.
     */
    private String formatResultsCount(int count, boolean hasExtra) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        String resultsCount = decimalFormat.format(count) + " " + getResources().getQuantityString(R.plurals.properties, count);

        if (hasExtra) {
            return getString(R.string.sold_data_property_data_count, resultsCount);
        } else {
            return resultsCount;
        }
    }

    /**
     * A non-Any price is enough. Otherwise a non-empty list of selected types is required, and a
     * null list counts as none.
     */
    private boolean hasCriteria() {
        if (!soldRefineSearchInfo.priceInfo.isAny()) {
            return true;
        }

        ArrayList<PropertyDataPropertyType> selectedPropertyTypes = soldRefineSearchInfo.propertyTypeInfo.selectedTypes;
        return selectedPropertyTypes != null && !selectedPropertyTypes.isEmpty();
    }

    /**
     * A change in either price bound counts as a change, as do selected types that
     * ObjectUtil.equals finds unequal to the criteria's types.
     */
    private boolean hasCriteriaChanged() {
        return priceChanged() || !ObjectUtil.equals(soldRefineSearchInfo.propertyTypeInfo.selectedTypes, salesDataCriteria.getPropertyTypes());
    }

    /**
     * A null bound in the criteria counts as changed only when the selection's bound is above
     * zero; otherwise the two values are compared directly.
     */
    private boolean priceChanged() {
        boolean maxChanged;
        if (salesDataCriteria.getPriceMax() == null) {
            maxChanged = soldRefineSearchInfo.priceInfo.getPriceMax() > 0;
        } else {
            maxChanged = soldRefineSearchInfo.priceInfo.getPriceMax() != salesDataCriteria.getPriceMax();
        }

        boolean minChanged;
        if (salesDataCriteria.getPriceMin() == null) {
            minChanged = soldRefineSearchInfo.priceInfo.getPriceMin() > 0;
        } else {
            minChanged = soldRefineSearchInfo.priceInfo.getPriceMin() != salesDataCriteria.getPriceMin();
        }

        return minChanged || maxChanged;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled here once the parent has been notified.
        Timber.d("onBackPressed(): from refine fragment");
        if (listener != null) {
            listener.onRefineDone();
        }
        return true;
    }
}
