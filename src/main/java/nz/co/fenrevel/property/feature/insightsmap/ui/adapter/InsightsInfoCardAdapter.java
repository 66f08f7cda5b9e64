/*
 * Shows the cards for one selected map marker: an optional no-data card in the first row, then one
 * property card per data item. setData swaps the marker and redraws every row. The row count, row
 * types and binding all read that same marker. A marker whose isNoDataType is true therefore
 * shifts every data row down by one.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.InsightsNoDataCardViewHolder;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.InsightsPropertyCardViewHolder;

public class InsightsInfoCardAdapter
    extends CustomRecyclerAdapter<RecyclerView.ViewHolder> {

    private final int TYPE_INFO_CARD = 0;
    private final int TYPE_NO_DATA_CARD = 1;

    private final Context context;
    private InsightsMarker marker;

    public InsightsInfoCardAdapter(
        Context context) {
        this.context = context;
    }

    public void setData(InsightsMarker marker) {
        this.marker = marker;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_INFO_CARD:
                return InsightsPropertyCardViewHolder.newInstance(context, parent);
            case TYPE_NO_DATA_CARD:
                return InsightsNoDataCardViewHolder.newInstance(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if(marker == null) {
            return;
        }

        switch (getItemViewType(position)) {
            case TYPE_INFO_CARD:
                InsightsPropertyCardViewHolder propertyCardViewHolder =
                    (InsightsPropertyCardViewHolder) holder;
                if (!marker.getData().isEmpty()) {
                    // The no-data card takes the first row when present
                    int offset = marker.isNoDataType() ? 1 : 0;
                    // Example: a no-data marker with two items has three rows, and position 2
                    // binds data index 1. The searched-place flag also needs the holder to sit at
                    // adapter position 0.
                    propertyCardViewHolder.bind(marker.getData().get(position - offset),
                        (marker.treatDataAsSearchedPlace(position) &&
                            holder.getAdapterPosition() == 0));
                }
                break;
            case TYPE_NO_DATA_CARD:
                InsightsNoDataCardViewHolder noDataCardViewHolder =
                    (InsightsNoDataCardViewHolder) holder;
                noDataCardViewHolder.bind(marker, marker.treatDataAsSearchedPlace(position));

                break;
            default:
                break;
        }

        // Rows are made unclickable when no click listener is set on the base adapter; nothing
        // here makes them clickable again.
        if (getOnItemClickListener() == null) {
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 of a no-data marker is the no-data card. Every other position, and any
        // position while marker is null, is an info card.
        return (position == 0 && marker != null &&
            marker.isNoDataType()) ?
            TYPE_NO_DATA_CARD :
            TYPE_INFO_CARD;
    }

    @Override
    public int getItemCount() {
        // Data size plus one for the no-data card, and zero with no marker; a no-data marker with
        // no data yields one row.
        int size = 0;
        if (marker != null) {
            if (!marker.getData().isEmpty()) {
                size = marker.getData().size();
            }
            if (marker.isNoDataType()) {
                size += 1;
            }
        }

        return size;
    }
}
