/*
 * Shows address search results in one of three states chosen by getItemViewType. While a search
 * runs there is a single progress row; with no predictions there is a single sorry row; otherwise
 * there is one suggestion row per prediction followed by a footer row. Binding, item count and
 * prediction lookup all go through getItemViewType, so the progress flag takes precedence over the
 * list. setInProgress(true) also empties the list, so once progress is switched off the sorry row
 * shows unless reset has supplied new predictions.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.SoldLocationSuggestionViewHolder;
import nz.co.fenrevel.wrapper.model.AddressPrediction;

public class SoldLocationSearchAdapter extends CustomRecyclerAdapter<RecyclerView.ViewHolder> {

    private final int TYPE_SUGGESTION = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_SORRY_SIGN = 2;
    private final int TYPE_PROGRESS = 3;

    private final List<AddressPrediction> addressPredictions = new ArrayList<>();

    private final String sorryMessage;
    private boolean showProgress;

    public SoldLocationSearchAdapter(Context context, List<AddressPrediction> predictions) {
        if (!predictions.isEmpty()) {
            reset(predictions);
        }
        // The sorry text is read once from resources and reused for every sorry row.
        this.sorryMessage = context.getString(R.string.sold_data_sorry_not_found);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        int type = getItemViewType(position);
        if (type == TYPE_FOOTER || type == TYPE_PROGRESS) {
            // Footer and progress rows have nothing to bind
            return;
        }

        SoldLocationSuggestionViewHolder h = (SoldLocationSuggestionViewHolder) holder;
        // The sorry row reuses the suggestion view holder, showing a fixed message instead of a
        // prediction.
        if (type == TYPE_SORRY_SIGN) {
            h.setText(sorryMessage);
        } else {
            AddressPrediction prediction = addressPredictions.get(position);

            h.setText(prediction.getDescription());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SORRY_SIGN:
            case TYPE_SUGGESTION:
                return SoldLocationSuggestionViewHolder.newInstance(parent.getContext(), parent);
            case TYPE_PROGRESS:
                return ProgressViewHolder.newInstance(parent.getContext(), parent);
            case TYPE_FOOTER:
                return FooterViewHolder.newInstance(parent.getContext(), parent);
            default:
                throw new IllegalStateException("NOPE");
        }
    }

    @Override
    public int getItemCount() {
        // Example: three predictions give four rows, with positions 0 to 2 as suggestions and 3 as
        // the footer. Progress or an empty list give exactly one row.
        return (showProgress || addressPredictions.isEmpty() ? 1 : addressPredictions.size() + 1);
    }

    /**
     * Counts predictions only, without the footer; it is zero while progress shows, because that
     * state clears the list.
     */
    public int getAddressPredictionCount(){
        return addressPredictions.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showProgress) {
            return TYPE_PROGRESS;
        }
        if (addressPredictions.isEmpty()) {
            return TYPE_SORRY_SIGN;
        }
        // The last row is the footer only once both single-row states are ruled out.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_SUGGESTION;
    }

    public boolean itemIsSuggestion(int position) {
        return getItemViewType(position) == TYPE_SUGGESTION;
    }

    public AddressPrediction getAddressPrediction(int position) {
        // Returns null for progress, sorry and footer rows, so callers should check
        // itemIsSuggestion first or handle null.
        if (getItemViewType(position) == TYPE_SUGGESTION) {
            return addressPredictions.get(position);
        }
        return null;
    }

    public void setInProgress(boolean inProgress) {
        showProgress = inProgress;
        if (inProgress) {
            reset(null);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen; null just clears it. Always redraws the whole list.
     */
    public void reset(List<AddressPrediction> newAddressPredictions) {
        addressPredictions.clear();
        if (newAddressPredictions != null) {
            addressPredictions.addAll(Collections.unmodifiableList(newAddressPredictions));
        }
        notifyDataSetChanged();
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        public static ProgressViewHolder newInstance(Context context, ViewGroup parent) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.row_search_suggestion_progress,
                    parent, false);
            return new ProgressViewHolder(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        public static FooterViewHolder newInstance(Context context, ViewGroup parent) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.row_search_suggestion_footer,
                    parent, false);
            return new FooterViewHolder(itemView);
        }
    }
}
