/*
 * Builds and fills the RecyclerView row for one location suggestion. newInstance inflates
 * row_search_suggestion, the constructor binds its single text view, and setText puts the
 * suggestion string into it.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.insightsmap.R;

/**
 * The view holder that represents a sold data location search suggestion.
 */
public class SoldLocationSuggestionViewHolder extends RecyclerView.ViewHolder {

    @BindView(android.R.id.text1)
    TextView textViewLine1;

    public SoldLocationSuggestionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Replaces whatever text a recycled row showed before, so every bind of a reused holder needs
     * this call.
     */
    public void setText(String text) {
        textViewLine1.setText(text);
    }

    public static SoldLocationSuggestionViewHolder newInstance(Context context, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.row_search_suggestion, parent, false);
        return new SoldLocationSuggestionViewHolder(view);
    }
}
