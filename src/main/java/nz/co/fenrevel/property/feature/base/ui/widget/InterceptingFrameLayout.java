package nz.co.fenrevel.property.feature.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A Frame Layout that intercepts touch events.
 */
public class InterceptingFrameLayout extends FrameLayout {

    @SuppressWarnings("unused") // This constructor is require as the constructor used when the layout is inflated via a layout file.
    public InterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting, from ACTION_DOWN on, keeps every touch away from children so this
        // layout alone handles the gesture.
        return true;
    }
}
