/*
 * Overrides only the intercept step; all other touch handling stays with ViewPager.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the IllegalArgumentException that ViewPager can throw while
 * intercepting a multi-touch gesture (a pointer index out of range), instead of crashing.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event to the children, as if the pager had not claimed
            // the gesture.
            return false;
        }
    }
}
