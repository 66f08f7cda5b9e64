/*
 * Shows one search parameter row with a name, a value text and an optional icon, and dims the icon
 * and value when the row is not enabled. newInstance inflates the row. Callers then use one of the
 * bind overloads, which set the texts, pick an icon from the parameter's name and reapply the
 * colours for the current state. currentState remembers the last applied state, so setState can
 * skip work when nothing changes.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.searchresults.R;
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.SearchParameterViewHolderState;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchParameterPickerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_parameter_name)
    TextView attributeNameTextView;

    @BindView(R.id.text_view_attribute_value)
    TextView attributeValueTextView;

    @BindView(R.id.icon)
    ImageView iconImageView;

    /**
     * Starts as ENABLED although no colour has been applied yet. The layout's own colours show
     * until bind or a state change runs.
     */
    private SearchParameterViewHolderState currentState = SearchParameterViewHolderState.ENABLED;

    private SearchParameterPickerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SearchParameter param, CharSequence attributeValueText, SearchParameterViewHolderState state) {
        // bind first reapplies the colour for the old state. setState then recolours only if the
        // new state differs.
        bind(param, attributeValueText);
        setState(state);
    }

    public void bind(SearchParameter param, CharSequence attributeValueText) {
        bind(param.getDisplayName(), attributeValueText);

        // Only these four parameter names get an icon. Any other name hides the icon, so a
        // recycled row never keeps a stale one.
        switch (param.getName()) {
            case "bedrooms":
                iconImageView.setImageResource(R.drawable.ic_bedroom);
                iconImageView.setVisibility(View.VISIBLE);
                break;

            case "bathrooms":
                iconImageView.setImageResource(R.drawable.ic_bathroom);
                iconImageView.setVisibility(View.VISIBLE);
                break;

            case "land_area":
                iconImageView.setImageResource(R.drawable.ic_house_land_area);
                iconImageView.setVisibility(View.VISIBLE);
                break;

            case "existing-flatmates":
                iconImageView.setImageResource(R.drawable.ic_existing_flatmates);
                iconImageView.setVisibility(View.VISIBLE);
                break;

            default:
                iconImageView.setVisibility(View.GONE);

        }

        // Make sure the icon and text are the correct colour
        changeState(currentState);
    }

    /**
     * Sets only the two texts and leaves the icon and colours as they were.
     */
    public void bind(String attributeName, CharSequence attributeValueText) {
        attributeNameTextView.setText(attributeName);
        attributeValueTextView.setText(attributeValueText);
    }

    public void setState(SearchParameterViewHolderState state) {
        // Skips recolouring when the state is unchanged; bind(SearchParameter, …) reapplies the
        // current state itself.
        if (currentState != state) {
            changeState(state);
        }
    }

    private void changeState(SearchParameterViewHolderState newState) {
        int color;
        // ENABLED uses the full white colour and any other state uses the 30pc white colour. Both
        // tint the icon and the value text, but the name text keeps its colour.
        if (newState.equals(SearchParameterViewHolderState.ENABLED)) {
            color = ContextCompat.getColor(itemView.getContext(), R.color.white_100pc);
        } else {
            color = ContextCompat.getColor(itemView.getContext(), R.color.white_30pc);
        }

        TintUtil.tintImageView(iconImageView, color);
        attributeValueTextView.setTextColor(color);

        currentState = newState;
    }

    /**
     * The only way to build the holder, since the constructor is private. The row is inflated
     * without attaching so RecyclerView can add it.
     */
    public static SearchParameterPickerViewHolder newInstance(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_parameter_picker, parent, false);
        return new SearchParameterPickerViewHolder(view);
    }
}
