package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the pre-AndroidX support LinearLayoutManager (the support library isn't served):
 * the vertical list layout that Material Dialogs 0.9.6 gives its list dialogs; androidx's
 * LinearLayoutManager, under the stand-in RecyclerView.LayoutManager, does the work.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Support's also has orientation and attribute-set constructors.
     */
    public LinearLayoutManager(Context context) {
        super(context);
    }
}
