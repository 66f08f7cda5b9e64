/*
 * Lists recently chosen address predictions between a fixed current-location row at the top and a
 * clear-search row at the bottom. The list is loaded from storage once, at construction. Every
 * change writes the whole list back to storage before redrawing. Positions are offset by one for
 * the current-location row, so list index i shows at position i + 1. With no recents, only the
 * current-location row is shown.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.SoldLocationClearSearchViewHolder;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.SoldLocationCurrentLocationViewHolder;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.SoldLocationSuggestionViewHolder;
import nz.co.fenrevel.wrapper.model.AddressPrediction;

public class SoldLocationRecentSearchAdapter extends CustomRecyclerAdapter<RecyclerView.ViewHolder> {

    private final ArrayList<AddressPrediction> recentList;
    private final AddressPredictionsStorage storage;

    public SoldLocationRecentSearchAdapter(AddressPredictionsStorage storage)
    {
        this.recentList = new ArrayList<>();
        this.storage = storage;
        this.recentList.addAll(storage.retrieveAddressPredictions());
    }

    /**
     * Supplies and saves the persisted recent list; getMaxSize sets how many entries
     * putAddressPrediction keeps.
     */
    public interface AddressPredictionsStorage {
        List<AddressPrediction> retrieveAddressPredictions();
        void storeAddressPredictions(List<AddressPrediction> predictions);
        int getMaxSize();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        // Types 0 and 2 are static rows with nothing to bind; only prediction rows take text.
        switch (getItemViewType(position)) {
            case 0: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                SoldLocationSuggestionViewHolder vh = (SoldLocationSuggestionViewHolder) holder;
                vh.setText(recentList.get(position-1).getDescription());
            }
        }
    }

    /**
     * Example: with three recents, position 0 is type 0, positions 1 to 3 are type 1, and position
     * 4 is type 2.
     */
    @Override
    public int getItemViewType(int position)
    {
        // Current location row
        if (position == 0)
            return 0;

        // Clear search row after the recent predictions
        if (position == recentList.size()+1)
            return 2;

        // Recent prediction row
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch(viewType) {
            case 2: {
                return SoldLocationClearSearchViewHolder.newInstance(parent.getContext(), parent);
            }
            case 1: {
                return SoldLocationSuggestionViewHolder.newInstance(parent.getContext(), parent);
            }
            case 0: {
                return SoldLocationCurrentLocationViewHolder.newInstance(parent.getContext(), parent);
            }
            default:
                throw new IllegalStateException("No view holder found");
        }
    }

    @Override
    public int getItemCount() {
        return (recentList.isEmpty() ? 1 : recentList.size() + 2);
    }

    public AddressPrediction getAddressPrediction(int position) {
        // Position 0 is the current-location row, so callers must pass a prediction row; position
        // 0 would give index -1 and throw.
        return recentList.get(position-1);
    }

    /**
     * Keeps newest first: duplicates of the new entry are removed, it goes in at index 0, and the
     * last entry is dropped once the list passes the storage maximum. For example, with a maximum
     * of 5 and five stored, the list grows to six and then back to five.
     */
    public void putAddressPrediction(AddressPrediction prediction) {
        removeDuplicateAddresses(prediction);
        recentList.add(0, prediction);
        if(recentList.size() > storage.getMaxSize()) {
            recentList.remove(recentList.size() - 1);
        }
        storage.storeAddressPredictions(recentList);
        notifyDataSetChanged();
    }

    private void removeDuplicateAddresses(AddressPrediction prediction) {
        Iterator<AddressPrediction> iterator = recentList.iterator();
        while (iterator.hasNext()) {
            AddressPrediction currentPrediction = iterator.next();
            // Duplicates are entries with the same description or an equal prediction
            if (prediction.getDescription().equals(currentPrediction.getDescription()) ||
                    prediction.equals(currentPrediction)) {
                iterator.remove();
            }
        }
    }

    public void clearAddressPredictions() {
        int currentSize = recentList.size();
        recentList.clear();
        storage.storeAddressPredictions(recentList);
        // Removes the prediction rows and the clear-search row from position 1 on, leaving the
        // current-location row; three recents mean four rows removed.
        notifyItemRangeRemoved(1, currentSize+1);
    }
}
