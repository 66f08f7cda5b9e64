/*
 * Provides the RecyclerView row for the clear-search option, inflated from row_search_clear; the
 * holder binds no views and keeps no state of its own.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.feature.insightsmap.R;

/**
 * The view holder for the clear search option.
 */
public class SoldLocationClearSearchViewHolder extends RecyclerView.ViewHolder {

    public SoldLocationClearSearchViewHolder(View view) {
        super(view);
    }

    public static SoldLocationClearSearchViewHolder newInstance(Context context, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        final View view = inflater.inflate(R.layout.row_search_clear, parent, false);
        return new SoldLocationClearSearchViewHolder(view);
    }
}
