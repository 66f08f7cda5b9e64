/*
 * Shows a dialog with two number pickers over one shared list of price steps and posts the chosen
 * range on the event bus. newInstance stores the raw values, display labels, initial min and max
 * indexes and a title resource in the arguments, and onCreate reads the two lists back.
 * onCreateDialog builds the dialog, binds the pickers and sets their range and position from
 * either the arguments or saved state. Position 0 on either picker means no limit on that side. On
 * OK the two positions are put in order if needed, and the resulting PriceInfo is wrapped by
 * createPriceSelectedEvent and posted.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.util.NumberPickerUtil;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.PriceInfo;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldPriceSelectedEvent;

import org.greenrobot.eventbus.EventBus;

public class SoldPriceDialog extends AbstractDialogFragment {

    /**
     * These five keys are argument keys written by newInstanceBundle; the two selected-value keys
     * below are used only in saved instance state.
     */
    private static final String KEY_VALUES = "values";
    private static final String KEY_DISPLAY_VALUES = "display_values";
    private static final String KEY_PRICE_MIN_INDEX = "price_min_index";
    private static final String KEY_PRICE_MAX_INDEX = "price_max_index";
    private static final String KEY_PRICE_DIALOG_TITLE = "price_dialog_title";

    private static final String KEY_SELECTED_MIN_VALUE = "selected_min_value";
    private static final String KEY_SELECTED_MAX_VALUE = "selected_max_value";

    @BindView(R.id.numberPicker)
    NumberPicker numberPickerMin;

    @BindView(R.id.numberPickerMax)
    NumberPicker numberPickerMax;

    /**
     * Picker positions range over priceDisplayValues and index both lists, so priceValues needs at
     * least as many entries, in the same order.
     */
    private ArrayList<String> priceValues;
    private ArrayList<String> priceDisplayValues;

    public static SoldPriceDialog newInstance(ArrayList<String> values, ArrayList<String> displayValues, PriceInfo info) {
        SoldPriceDialog dialog = new SoldPriceDialog();
        dialog.setArguments(newInstanceBundle(values, displayValues, info, R.string.sold_data_refine_price));
        return dialog;
    }

    /**
     * Copying into new ArrayLists lets callers pass any List, since putStringArrayList takes an
     * ArrayList.
     */
    private static Bundle newInstanceBundle(List<String> values, List<String> displayValues, PriceInfo info, int dialogTitleResId) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_VALUES, new ArrayList<>(values));
        bundle.putStringArrayList(KEY_DISPLAY_VALUES, new ArrayList<>(displayValues));
        bundle.putInt(KEY_PRICE_MIN_INDEX, info.getPriceMinIndex());
        bundle.putInt(KEY_PRICE_MAX_INDEX, info.getPriceMaxIndex());
        bundle.putInt(KEY_PRICE_DIALOG_TITLE, dialogTitleResId);
        return bundle;
    }

    /**
     * This is public and overridable, so a subclass can post another event object built from the
     * same PriceInfo.
     */
    public Object createPriceSelectedEvent(PriceInfo priceInfo) {
        return new SoldPriceSelectedEvent(priceInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so both lists are set by the time the pickers and
        // the OK handler read them.
        this.priceValues = getArguments().getStringArrayList(KEY_VALUES);
        this.priceDisplayValues = getArguments().getStringArrayList(KEY_DISPLAY_VALUES);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> priceDisplayValues = this.priceDisplayValues;
        // The pickers take their labels as a String array through setDisplayedValues.
        String[] priceDisplayValuesArray = priceDisplayValues.toArray(new String[priceDisplayValues.size()]);

        MaterialDialog dialog = buildDialog();
        // The pickers live in the custom view, so binding can only happen after build, and
        // setSelectedOptions then uses the bound fields.
        ButterKnife.bind(this, dialog.getCustomView());
        setSelectedOptions(savedInstanceState, priceDisplayValuesArray);
        return dialog;
    }

    private MaterialDialog buildDialog() {
        // The title comes from the arguments; newInstance always stores sold_data_refine_price.
        int dialogTitleResId = getArguments().getInt(KEY_PRICE_DIALOG_TITLE, 0);
        String dialogTitle = getString(dialogTitleResId);
        MaterialDialog dialog = new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
                .title(dialogTitle)
                .customView(R.layout.dialog_min_max, false)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive((materialDialog, which) -> {
            //check min/max values aren't wrong way around
            int numberMin = numberPickerMin.getValue();
            int numberMax = numberPickerMax.getValue();

            boolean noMin = false;
            boolean noMax = false;
            // Position 0 is taken as no limit whatever its label says, so entry 0 of both lists
            // stands for an open end. For example, min 0 with max 5 is read as at most index 5.
            if (numberPickerMin.getValue() == 0) {
                noMin = true;
            }
            if (numberPickerMax.getValue() == 0) {
                noMax = true;
            }
            // Example: min 7 and max 3 become min 3 and max 7. The swap is skipped when either
            // side is 0, because 0 means open rather than a low price.
            if (numberMin > numberMax && !noMin && !noMax) {
                numberPickerMin.setValue(numberMax);
                numberPickerMax.setValue(numberMin);
            }

            numberMin = numberPickerMin.getValue();
            numberMax = numberPickerMax.getValue();

            if (numberMin > numberMax && !noMin && !noMax) {
                numberPickerMin.setValue(numberMax);
                numberPickerMax.setValue(numberMin);
            }

            // The possibly swapped positions index straight into both lists, giving the raw value
            // used for filtering and the label shown to the user.
            int numberPickerMinPosition = numberPickerMin.getValue();
            String priceMin = priceValues.get(numberPickerMinPosition);
            String priceMinDisplay = priceDisplayValues.get(numberPickerMinPosition);

            int numberPickerMaxPosition = numberPickerMax.getValue();
            String priceMax = priceValues.get(numberPickerMaxPosition);
            String priceMaxDisplay = priceDisplayValues.get(numberPickerMaxPosition);
            PriceInfo priceInfo;

            // Both at 0 gives ANY. Min 4 with max 0 gives MORE_THAN at index 4. Min 0 with max 6
            // gives LESS_THAN at index 6. Any other pair fills both bounds.
            if (noMin && noMax) {
                priceInfo = PriceInfo.ANY();
            }
            else if (noMax) {
                priceInfo = PriceInfo.MORE_THAN(numberPickerMinPosition, priceMin, priceMinDisplay);
            }
            else if (noMin) {
                priceInfo = PriceInfo.LESS_THAN(numberPickerMaxPosition, priceMax, priceMaxDisplay);
            }
            else {
                priceInfo = new PriceInfo(numberPickerMinPosition, priceMin, priceMinDisplay, numberPickerMaxPosition, priceMax, priceMaxDisplay);
            }

            // The result reaches only subscribers on the default EventBus; the cancel button posts
            // nothing.
            EventBus.getDefault().post(createPriceSelectedEvent(priceInfo));
            materialDialog.dismiss();
        }).build();

        return dialog;
    }

    /**
     * Saved state takes priority over the arguments, so a recreated dialog reopens on the user's
     * last picks rather than on the initial range.
     */
    private void setSelectedOptions(Bundle savedInstanceState, String[] priceDisplayValues) {
        int minValue, maxValue;
        if (savedInstanceState == null) {
            // A missing index falls back to 0, the no-limit position.
            minValue = getArguments().getInt(KEY_PRICE_MIN_INDEX, 0);
            maxValue = getArguments().getInt(KEY_PRICE_MAX_INDEX, 0);
        }
        else {
            minValue = savedInstanceState.getInt(KEY_SELECTED_MIN_VALUE);
            maxValue = savedInstanceState.getInt(KEY_SELECTED_MAX_VALUE);
        }

        setNumberPickerMin(priceDisplayValues, minValue);
        setNumberPickerMax(priceDisplayValues, maxValue);
    }

    /**
     * The range 0 to length-1 matches the label array one position per label, and the value is set
     * last, once that range exists.
     */
    private void setNumberPickerMin(String[] priceDisplayValues, int minValue) {
        NumberPickerUtil.disableFocus(numberPickerMin);
        numberPickerMin.setMinValue(0);
        numberPickerMin.setMaxValue(priceDisplayValues.length - 1);
        numberPickerMin.setDisplayedValues(priceDisplayValues);
        numberPickerMin.setValue(minValue);
    }

    private void setNumberPickerMax(String[] priceDisplayValues, int maxValue) {
        NumberPickerUtil.disableFocus(numberPickerMax);
        numberPickerMax.setMinValue(0);
        numberPickerMax.setMaxValue(priceDisplayValues.length - 1);
        numberPickerMax.setDisplayedValues(priceDisplayValues);
        numberPickerMax.setValue(maxValue);
    }

    /**
     * Only the picker positions are saved; the lists come back from the arguments in onCreate, and
     * setSelectedOptions reads these keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_MIN_VALUE, numberPickerMin.getValue());
        outState.putInt(KEY_SELECTED_MAX_VALUE, numberPickerMax.getValue());
    }
}
