/*
 * Shows a list of insight sections, one row per InsightSectionData, with the row type taken from
 * each section's getViewType. Rows are created by the injected SectionViewHolderFactory, which
 * receives the injected Toaster and the action listener. component.inject(this) runs in the
 * constructor, so both fields are set before RecyclerView asks for a row. When animation is on,
 * each row animates once as it first appears. Scrolling back to earlier rows does not replay it,
 * and the animation is cleared when a row leaves the window.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.util.ViewHolderAnimator;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.InsightsViewHolder;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.SectionViewHolderFactory;

public final class InsightsAdapter extends RecyclerView.Adapter<InsightsViewHolder> {

    private final Context                    context;
    @Inject SectionViewHolderFactory         viewHolderFactory;
    @Inject Toaster                          toaster;
    private final ViewActionListener         actionListener;
    private final List<InsightSectionData>   insightsSections = new ArrayList<>();
    private       boolean                    animateContents;
    /**
     * The highest position animated so far; -1 means none has been animated yet.
     */
    private       int                        lastUpdatedPosition = -1;

    public InsightsAdapter(Context context,
                           InsightsDetailsComponent component,
                           ViewActionListener actionListener,
                           boolean animateContents
    ) {
        this.context = context;
        this.actionListener = actionListener;
        this.animateContents = animateContents;
        component.inject(this);
    }

    @Override
    public InsightsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return viewHolderFactory.createViewHolder(context, toaster, inflater, viewType, actionListener, parent);
    }

    @Override
    public void onBindViewHolder(InsightsViewHolder holder, int position) {
        InsightSectionData sectionData = insightsSections.get(position);

        // A row animates only when its position goes past lastUpdatedPosition, so scrolling back
        // does not repeat it.
        if (animateContents && position > lastUpdatedPosition) {
            ViewHolderAnimator.animateAppear(holder, position);
            lastUpdatedPosition = position;
        }

        holder.bind(sectionData);
    }

    @Override
    public int getItemViewType(int position) {
        return insightsSections.get(position).getViewType();
    }

    @Override
    public void onViewDetachedFromWindow(InsightsViewHolder holder) {
        // Stops any running appear animation before the view leaves the window.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return insightsSections.size();
    }

    /**
     * add, addAll and clear change the list without any notify call, so the caller must notify the
     * adapter afterwards. clear does not reset lastUpdatedPosition, so rows already animated do
     * not animate again after it.
     */
    public void add(InsightSectionData sectionData, int index) {
        insightsSections.add(index, sectionData);
    }

    public void addAll(List<InsightSectionData> sectionData) {
        insightsSections.addAll(sectionData);
    }

    public void clear() {
        insightsSections.clear();
    }
}
