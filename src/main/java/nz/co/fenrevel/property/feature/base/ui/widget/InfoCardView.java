/*
 * Abstract ExpandCollapseViewHelper that is built in code with a LayoutListener; subclasses build
 * their content in onCreateView.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.content.Context;

public abstract class InfoCardView extends ExpandCollapseViewHelper {

    private final LayoutListener layoutListener;

    public interface LayoutListener {
        void onInitialViewPositionKnown(final int infoCardSpaceBelowHeight);
    }

    public InfoCardView(final Context context, final LayoutListener layoutListener) {
        super(context);
        this.layoutListener = layoutListener;
        // The listener is stored before onCreateView runs, so subclasses can already read it
        // through getLayoutListener there.
        onCreateView(context);
    }

    public LayoutListener getLayoutListener() {
        return layoutListener;
    }

    protected abstract void onCreateView(Context context);
}
