/*
 * A row with a title and a switch for an on/off search parameter, plus a bottom divider whose
 * visibility is fixed at creation. newInstance inflates the row and builds the holder. bind sets
 * the title, the value and the enabled state, and the getters read back from the switch.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.searchresults.R;

public final class SearchParameterSwitchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view_parameter_name)
    TextView parameterNameTextView;

    @BindView(R.id.switch_parameter_value)
    SwitchCompat parameterValueSwitch;

    @BindView(R.id.switchRowBottomDivider)
    View switchRowBottomDivider;

    private SearchParameterSwitchViewHolder(View convertView, boolean shouldShowDivider) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        // INVISIBLE rather than GONE keeps the divider's space in the layout when it is hidden.
        if (shouldShowDivider) {
            switchRowBottomDivider.setVisibility(View.VISIBLE);
        } else {
            switchRowBottomDivider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The enabled flag goes to both the title and the switch, so a disabled row both looks and
     * acts disabled. isEnabled reports the switch's state.
     */
    public void bind(final String title, boolean currentValue, boolean isEnabled) {
        parameterNameTextView.setText(title);
        parameterValueSwitch.setChecked(currentValue);
        parameterNameTextView.setEnabled(isEnabled);
        parameterValueSwitch.setEnabled(isEnabled);
    }

    public boolean isChecked() {
        return parameterValueSwitch.isChecked();
    }

    public void setChecked(boolean isChecked) {
        parameterValueSwitch.setChecked(isChecked);
    }

    public boolean isEnabled() {
        return parameterValueSwitch.isEnabled();
    }

    public static SearchParameterSwitchViewHolder newInstance(Context context, ViewGroup parent, boolean shouldShowDivider) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_parameter_switch, parent, false);
        return new SearchParameterSwitchViewHolder(view, shouldShowDivider);
    }
}
