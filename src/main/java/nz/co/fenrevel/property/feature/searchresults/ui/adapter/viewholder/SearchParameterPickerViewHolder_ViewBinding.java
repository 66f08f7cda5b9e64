/*
 * Fills the picker holder's name, value and icon fields from a row view, failing if any of them is
 * missing, and nulls them again on unbind.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.searchresults.R;

public class SearchParameterPickerViewHolder_ViewBinding implements Unbinder {
    private SearchParameterPickerViewHolder target;

    public SearchParameterPickerViewHolder_ViewBinding(SearchParameterPickerViewHolder target, View source) {
        this.target = target;

        // All three views are required, so a layout without one of these ids throws while binding
        // rather than leaving a null field.
        target.attributeNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_parameter_name, "field 'attributeNameTextView'", TextView.class);
        target.attributeValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_attribute_value, "field 'attributeValueTextView'", TextView.class);
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchParameterPickerViewHolder target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attributeNameTextView = null;
        target.attributeValueTextView = null;
        target.iconImageView = null;
    }
}
