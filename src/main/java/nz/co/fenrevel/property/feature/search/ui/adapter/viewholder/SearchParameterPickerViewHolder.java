/*
 * Shows one search parameter row: a parameter name next to its current value text. newInstance
 * inflates the holder from row_parameter_picker. The three bind overloads all pass down to the
 * String version, which writes both texts, so callers can supply a SearchParameter for its display
 * name or give a plain name.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.feature.search.ui.adapter.SearchParameterViewHolderState;
import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.property.search.databinding.RowParameterPickerBinding;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchParameterPickerViewHolder extends RecyclerView.ViewHolder {

    private RowParameterPickerBinding binding;

    /**
     * Private so that holders come only from newInstance, which inflates the layout this binding
     * expects.
     */
    private SearchParameterPickerViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = RowParameterPickerBinding.bind(itemView);
    }

    @UiThread
    public void bind(@NonNull SearchParameter parameter, @NonNull CharSequence chipGroupText, @NonNull SearchParameterViewHolderState viewHolderState) {
        bind(parameter, chipGroupText);
    }

    @UiThread
    public void bind(@NonNull SearchParameter parameter, @NonNull CharSequence chipGroupText) {
        // The SearchParameter is reduced to its display name; nothing else from it reaches the
        // row.
        bind(parameter.getDisplayName(), chipGroupText);
    }

    @UiThread
    public void bind(@NonNull String parameterName, @NonNull CharSequence chipGroupText) {
        binding.textViewParameterName.setText(parameterName);
        binding.textViewAttributeValue.setText(chipGroupText);
    }

    @NonNull
    @UiThread
    public static SearchParameterPickerViewHolder newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row to the list itself.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.row_parameter_picker, parent, false);

        return new SearchParameterPickerViewHolder(view);
    }
}
