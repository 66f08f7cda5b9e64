/*
 * Shows one row with a parameter name and an on/off switch, inflated by newInstance from
 * row_parameter_switch. bind sets the label and the switch's checked and enabled states together.
 * The getters read the switch's live state, so after a user toggle isChecked reports the view's
 * state rather than the value last bound.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.property.search.databinding.RowParameterSwitchBinding;

public final class SearchParameterSwitchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so classes in this package can reach the row's views directly.
     */
    RowParameterSwitchBinding binding;

    private SearchParameterSwitchViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = RowParameterSwitchBinding.bind(itemView);
    }

    @UiThread
    public void bind(@NonNull String parameterName,
                     boolean isChecked,
                     boolean isEnabled) {

        binding.textViewParameterName.setText(parameterName);
        // setChecked works whether or not the switch is enabled, so a disabled switch still shows
        // the bound value.
        binding.switchParameterValue.setChecked(isChecked);
        binding.switchParameterValue.setEnabled(isEnabled);
    }

    @UiThread
    public boolean isChecked() {
        return binding.switchParameterValue.isChecked();
    }

    @UiThread
    public void setChecked(boolean checked) {
        binding.switchParameterValue.setChecked(checked);
    }

    @UiThread
    public boolean isEnabled() {
        return binding.switchParameterValue.isEnabled();
    }

    @NonNull
    @UiThread
    public static SearchParameterSwitchViewHolder newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds it.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.row_parameter_switch, parent, false);

        return new SearchParameterSwitchViewHolder(view);
    }
}
