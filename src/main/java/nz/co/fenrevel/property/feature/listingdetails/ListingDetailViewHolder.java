package nz.co.fenrevel.property.feature.listingdetails;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;

/**
 * Base view holder for each part of the listing details page
 */
public abstract class ListingDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by every section so each holder can report user actions; may be null, since the
     * adapter passes its own listener, which detach() clears.
     */
    private final ListingDetailsActionsListener listingDetailsActionsListener;

    /**
     * @param listingDetailsActionsListener listener for actions on listing detail fields
     */
    public ListingDetailViewHolder(View itemView, ListingDetailsActionsListener listingDetailsActionsListener) {
        super(itemView);
        this.listingDetailsActionsListener = listingDetailsActionsListener;
    }

    public ListingDetailsActionsListener getListingDetailsActionsListener() {
        return listingDetailsActionsListener;
    }

    /**
     * Update the card with the new listingInfo object
     *
     * @param context     context
     * @param listingInfo new listing object
     */
    protected abstract void updateView(Context context, ListingInfo listingInfo, List<Object> payloads);
}
