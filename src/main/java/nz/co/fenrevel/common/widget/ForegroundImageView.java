/*
 * Draws a second drawable centred over the image, after the image itself. It registers as that
 * drawable's callback, so changes or animations in the drawable redraw the view.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * An image view that draws a second drawable (such as a play icon) centred over its image.
 */
public class ForegroundImageView extends AppCompatImageView {

    @Nullable
    private Drawable foregroundDrawable;

    public ForegroundImageView(Context context) {
        this(context, null);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForegroundResource(@DrawableRes int drawableResId) {
        // Resource id 0 clears the foreground.
        setForegroundDrawable(drawableResId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public void setForegroundDrawable(@Nullable Drawable drawable) {
        if (foregroundDrawable != null) {
            // The old drawable is unhooked so it stops calling back into this view.
            foregroundDrawable.setCallback(null);
        }
        foregroundDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the foreground here lets its invalidation requests redraw this view.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (foregroundDrawable != null) {
            // Uses the drawable's intrinsic size capped at the view, or the view's size when there
            // is none: a 48 px icon in a 200 by 100 view stays 48 by 48.
            int width = Math.min(foregroundDrawable.getIntrinsicWidth() > 0 ? foregroundDrawable.getIntrinsicWidth() : getWidth(), getWidth());
            int height = Math.min(foregroundDrawable.getIntrinsicHeight() > 0 ? foregroundDrawable.getIntrinsicHeight() : getHeight(), getHeight());
            // Then left = (200 - 48) / 2 = 76 and top = (100 - 48) / 2 = 26.
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            foregroundDrawable.setBounds(left, top, left + width, top + height);
            foregroundDrawable.draw(canvas);
        }
    }
}
