package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for the pre-AndroidX support RecyclerView (the support libraries are left out of the
 * dependency set). Material Dialogs 0.9.6 names this class in a field and a getter of every dialog;
 * only its list dialogs inflate one, and the app shows none, so this is an empty view group.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** Named in Material Dialogs' list builder. */
    public abstract static class Adapter<VH extends ViewHolder> {
    }

    /** Named in Material Dialogs' list builder. */
    public abstract static class LayoutManager {
    }

    /** Named in Material Dialogs' list adapter. */
    public abstract static class ViewHolder {
    }
}
