/*
 * Adds the price text and the info icon to the shared timeline row views. The base constructor
 * runs first, so all seven fields are filled from the same inflated row.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nz.co.fenrevel.property.feature.insightsdetails.R;

/**
 * A history row with a price: a rating valuation (with its info button) or a sale.
 */
public final class HistorySaleDataViewHolder extends HistoryDataViewHolder {

    public final TextView price;
    public final ImageView info;

    public HistorySaleDataViewHolder(@NonNull View itemView) {
        super(itemView);
        price = itemView.findViewById(R.id.history_price_textview);
        info = itemView.findViewById(R.id.history_info_imageview);
    }
}
