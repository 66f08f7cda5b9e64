package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the pre-AndroidX support RecyclerView (the support library isn't served): the list
 * of Material Dialogs 0.9.6's list dialogs, inflated from its md_dialog_list layouts. androidx's
 * RecyclerView does the work; the members here are the support-typed ones that Material Dialogs
 * links against, each handing on to androidx's.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(adapter);
    }

    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    @Override
    public LayoutManager getLayoutManager() {
        // Throws ClassCastException when a manager of another type was set, where support's getter
        // returns any manager.
        return (LayoutManager) super.getLayoutManager();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        super.addOnScrollListener(listener);
    }

    /** The list adapter; its support-typed view holder methods are the ones androidx calls. */
    public abstract static class Adapter<VH extends ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
        @Override
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public abstract void onBindViewHolder(VH holder, int position);
    }

    /**
     * The layout manager type. Material Dialogs makes only LinearLayoutManager, so this stands on
     * androidx's LinearLayoutManager, which lays out the rows.
     */
    public abstract static class LayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
        protected LayoutManager(Context context) {
            super(context);
        }
    }

    public abstract static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Scroll events of the stand-in list, handed on from androidx's with the support-typed list. */
    public abstract static class OnScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            onScrolled((RecyclerView) recyclerView, dx, dy);
        }

        /**
         * Only onScrolled is bridged; support's onScrollStateChanged(RecyclerView, int) has no
         * counterpart here.
         */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
