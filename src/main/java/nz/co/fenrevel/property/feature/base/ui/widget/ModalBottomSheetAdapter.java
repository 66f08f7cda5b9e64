/*
 * Turns the modal sheet's action items into rows, one per list entry, each inflated from the
 * action item cell layout and filled by the view holder's bind. The list is kept by reference, so
 * its positions match the indexes the sheet uses when a row is clicked.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.base.R;

/**
 * A RecyclerView adapter used by {@link ModalBottomSheet}
 */
public class ModalBottomSheetAdapter extends CustomRecyclerAdapter<ModalBottomSheet.ActionItemViewHolder> {

    private final List<ModalBottomSheet.ActionItem> actionItems;

    public ModalBottomSheetAdapter(List<ModalBottomSheet.ActionItem> actionItems) {
        this.actionItems = actionItems;
    }

    @Override
    public ModalBottomSheet.ActionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with the parent but not attaching lets the RecyclerView add the row itself
        // while still applying the parent's layout params.
        View view = inflater.inflate(R.layout.action_item_cell, parent, false);
        return new ModalBottomSheet.ActionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModalBottomSheet.ActionItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base class binding runs first, and then the row is filled from the item at the same
        // position.
        holder.bind(actionItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the size from the shared list each time, so it follows any change to that list.
        return actionItems.size();
    }
}
