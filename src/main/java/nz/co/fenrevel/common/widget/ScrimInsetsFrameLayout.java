/*
 * Listens for applied window insets, keeps the system-bar sizes, asks for a redraw and reports
 * them to the optional callback. draw() then paints one scrim drawable over each inset band, on
 * top of the children. Insets stay null until the first apply, so nothing is scrimmed before then.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A frame layout that lays out under the system bars and dims the inset areas (such as the status
 * bar behind a navigation drawer) with a scrim, telling a callback the insets when they change.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    /**
     * One drawable serves all four bands; only its bounds move between draws.
     */
    private final Drawable insetForeground = new ColorDrawable(0x44000000);
    /**
     * Reused on every draw, so drawing allocates no Rect.
     */
    private final Rect tempRect = new Rect();
    private Rect insets;
    private OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> {
            androidx.core.graphics.Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            insets = new Rect(bars.left, bars.top, bars.right, bars.bottom);
            setWillNotDraw(insets.isEmpty());
            ViewCompat.postInvalidateOnAnimation(this);
            if (onInsetsCallback != null) {
                onInsetsCallback.onInsetsChanged(insets);
            }
            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets;
        });
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.onInsetsCallback = onInsetsCallback;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (insets == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        tempRect.set(0, 0, width, insets.top);
        drawScrim(canvas);
        tempRect.set(0, height - insets.bottom, width, height);
        drawScrim(canvas);
        // Side bands span only between the top and bottom bands, so corners are never painted
        // twice. With width 1080, height 2400, top 63, bottom 126 and no side insets, the left
        // band is (0,63,0,2274), which is empty, so drawScrim skips it.
        tempRect.set(0, insets.top, insets.left, height - insets.bottom);
        drawScrim(canvas);
        tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
        drawScrim(canvas);
    }

    private void drawScrim(Canvas canvas) {
        if (!tempRect.isEmpty()) {
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);
        }
    }

    /**
     * Told the system-bar insets each time they are applied.
     */
    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }
}
