package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the pre-AndroidX support GridLayoutManager (the support library isn't served):
 * Material Dialogs 0.9.6 only checks a layout manager handed to Builder.adapter() against this
 * type; the app hands none, so nothing makes one.
 */
public abstract class GridLayoutManager extends LinearLayoutManager {
    /**
     * Support's GridLayoutManager is concrete, with public constructors.
     */
    private GridLayoutManager(Context context) {
        super(context);
    }
}
