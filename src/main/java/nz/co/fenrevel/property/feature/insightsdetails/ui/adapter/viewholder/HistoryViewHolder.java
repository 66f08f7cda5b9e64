/*
 * Shows a history section as a nested vertical list inside one row of the insights list. Each bind
 * first lets the base class bind the annotated views, then builds a fresh HistoryDataAdapter from
 * that bind's section data and attaches it. The layout manager is set only on the first bind and
 * kept afterwards.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.HistoryDataAdapter;

public final class HistoryViewHolder extends InsightsViewHolder<HistorySectionData> {

    /**
     * Filled by the base class on the first bind and null before it, so bind must call super
     * before touching this field.
     */
    @BindView(R.id.insights_history_recyclerview) RecyclerView recyclerView;

    private final Context context;
    private final ViewActionListener viewActionListener;

    private HistoryDataAdapter adapter;

    public HistoryViewHolder(@NonNull Context context, @NonNull ViewActionListener viewActionListener,
                             @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.viewActionListener = viewActionListener;
    }

    @CallSuper
    @Override
    public void bind(@NonNull HistorySectionData sectionData) {
        super.bind(sectionData);

        // The adapter is built from the section data passed to each bind.
        adapter = new HistoryDataAdapter(context, viewActionListener, sectionData);
        recyclerView.setAdapter(adapter);
        // The layout manager stays with the holder when it is reused, so this check stops later
        // binds from replacing it; setHasFixedSize is applied only that once too.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
