package com.google.samples.apps.iosched.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Stand-in for the iosched sample's ScrimInsetsFrameLayout (not served): a FrameLayout that tells its callback the
 * system window insets it is given. Only the members the app calls.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    private OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.onInsetsCallback = onInsetsCallback;
    }

    /**
     * Unlike the iosched class, which also paints a scrim over the inset areas, this stub only
     * passes the insets to its callback and draws nothing.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (onInsetsCallback != null) {
            onInsetsCallback.onInsetsChanged(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        }
        return super.onApplyWindowInsets(insets);
    }
}
