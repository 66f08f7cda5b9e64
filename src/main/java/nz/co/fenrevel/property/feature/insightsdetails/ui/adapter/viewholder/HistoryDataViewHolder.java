/*
 * Holds the views that every history timeline row shares. They are looked up once per inflated row
 * and exposed as public final fields, so an adapter sets them directly. Subclasses add their own
 * views after calling this constructor. A row layout that lacks one of these ids leaves that field
 * null, because findViewById returns null for an id it cannot find.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.feature.insightsdetails.R;

/**
 * A row of the history timeline: its icon, its text and the lines that join it to the rows above
 * and below.
 */
public abstract class HistoryDataViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView description;
    public final View topDecorator;
    public final View bottomDecorator;
    public final View horizontalRowDecorator;

    /**
     * Package-private, so only holders in this package can extend it.
     */
    HistoryDataViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.history_icon_imageview);
        description = itemView.findViewById(R.id.history_description_textview);
        topDecorator = itemView.findViewById(R.id.history_top_decorator_view);
        bottomDecorator = itemView.findViewById(R.id.history_bottom_decorator_view);
        horizontalRowDecorator = itemView.findViewById(R.id.history_row_decorator_view);
    }
}
