package nz.co.fenrevel.property.feature.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

/**
 * A Card View that intercepts touch events.
 */
public class InterceptingCardView extends CardView {

    @SuppressWarnings("unused") // This constructor is require as the constructor used when the layout is inflated via a layout file.
    public InterceptingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event, including ACTION_DOWN, means no child ever receives a
        // touch; the card handles all touches itself.
        return true;
    }
}
