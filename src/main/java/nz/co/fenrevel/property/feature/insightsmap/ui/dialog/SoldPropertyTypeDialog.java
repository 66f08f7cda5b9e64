/*
 * Lets the user tick property types in a dialog and posts the ticked set on the event bus. On a
 * fresh start onCreateDialog seeds selectedTypes from the arguments; otherwise Icepick has already
 * restored it in onCreate. It then builds one checkbox per recognised type and ticks those whose
 * tag is in selectedTypes. On OK getPropertyTypes reads the ticked boxes into a
 * SoldPropertyTypeInfo. onSaveInstanceState copies the same reading into selectedTypes before
 * Icepick saves it.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.SoldPropertyTypeInfo;
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SoldPropertyTypeDialog extends AbstractDialogFragment {

    /**
     * buildView fills this list, and both getPropertyTypes and prepareView read it; each
     * checkbox's tag holds its PropertyDataPropertyType.
     */
    List<CheckBox> checkboxes = new ArrayList<>();

    /**
     * Package-private so the Icepick injector can read and assign it directly.
     */
    @State ArrayList<PropertyDataPropertyType> selectedTypes;

    public static SoldPropertyTypeDialog newInstance(SoldPropertyTypeInfo selectedTypesInfo) {
        SoldPropertyTypeDialog dialog = new SoldPropertyTypeDialog();
        Bundle args = new Bundle();
        // The list goes in as a Serializable and is read back in onCreateDialog, but only on first
        // creation.
        args.putSerializable("selectedTypes", selectedTypesInfo.selectedTypes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation savedInstanceState is null and the injector returns without touching
        // selectedTypes.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation selectedTypes already holds the user's last ticks, and reading the
        // arguments here would reset them.
        if (savedInstanceState == null) {
            List selectedTypes = (List) getArguments().getSerializable("selectedTypes");
            // The argument is read as a raw List and copied into the ArrayList field; a null
            // argument leaves nothing pre-ticked.
            this.selectedTypes = selectedTypes == null ? null : new ArrayList<>(selectedTypes);
        }

        View dialogContent = buildView();

        MaterialDialog dialog = new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
                .title(R.string.property_type)
                .customView(dialogContent, true)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive((materialDialog, which) -> {
                        Timber.d("Clicked Ok button");
                        // The ticks are read when OK is clicked, so an empty selection posts an
                        // info holding an empty list.
                        SoldPropertyTypeInfo info = new SoldPropertyTypeInfo(getPropertyTypes());
                        EventBus.getDefault().post(info);
                })
                .build();

        ButterKnife.bind(this, dialog.getCustomView());

        // prepareView has to run after buildView has filled checkboxes; before that it would find
        // nothing to tick.
        prepareView();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Refreshed from the checkboxes so that ticks made but not yet confirmed survive
        // recreation.
        selectedTypes = getPropertyTypes();
        Icepick.saveInstanceState(this, outState);
    }

    private View buildView() {
        // This dialog must have a parent fragment with a view, which serves only as the inflate
        // root for layout params because attachToRoot is false.
        ViewGroup container = (ViewGroup) getParentFragment().getView();
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_sold_property_types, container, false);
        // Each name goes through fromString; a name with no matching type is skipped, so fewer
        // than three checkboxes can appear. Each label is the raw name.
        String[] names = new String[]{"Apartment", "House", "Section"};

        for (String name : names) {
            PropertyDataPropertyType type = PropertyDataPropertyType.fromString(name);
            if (type == null) {
                continue;
            }

            AppCompatCheckBox checkbox = new AppCompatCheckBox(getActivity());
            checkbox.setTag(type);
            checkbox.setText(name);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // Each checkbox gets a 16 dp top margin, converted to pixels for the current screen.
            int dp = (int) MetricUtil.convertDpToPixel(16.0F, getActivity());
            layoutParams.setMargins(0, dp, 0, 0);

            view.addView(checkbox, layoutParams);

            checkboxes.add(checkbox);
        }

        return view;
    }

    /**
     * Returns a new list on each call, in checkbox order; it is never null and may be empty.
     */
    ArrayList<PropertyDataPropertyType> getPropertyTypes() {
        ArrayList<PropertyDataPropertyType> selected = new ArrayList<>();
        for (CheckBox checkbox : checkboxes) {
            if (checkbox.isChecked()) {
                selected.add((PropertyDataPropertyType) checkbox.getTag());
            }
        }

        return selected;
    }

    private void prepareView() {
        if (getArguments() == null) {
            return;
        }

        // A null selectedTypes leaves every box unticked.
        if (selectedTypes == null) {
            return;
        }

        for (CheckBox checkbox : checkboxes) {
            // contains compares with equals against each tag, so types in selectedTypes that have
            // no checkbox are ignored.
            if (selectedTypes.contains(checkbox.getTag())) {
                checkbox.setChecked(true);
            }
        }
    }
}
