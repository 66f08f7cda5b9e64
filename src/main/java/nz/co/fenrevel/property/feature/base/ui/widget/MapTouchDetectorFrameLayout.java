/*
 * Watches every touch event that passes through this layout and reports scroll gestures as pans
 * and double taps to an optional listener. The constructor builds a gesture detector that uses
 * this layout for both its gesture and double-tap callbacks. dispatchTouchEvent feeds the detector
 * and then always hands the event to normal dispatch, so the children still receive and handle the
 * same touches and this layout only observes them. The listener can be set or replaced at any
 * time, and while it is null gestures are detected but not reported.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

/**
 * A FrameLayout that exposes a listener that triggers when a map is panned or double-tapped
 * This FrameLayout must be placed above the map in the view hierarchy to be able to provide pan
 * and double-tap events to the listener.
 */
public class MapTouchDetectorFrameLayout extends FrameLayout implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

    public MapTouchDetectorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private GestureDetectorCompat detector;
    private MapTouchEventListener mapTouchEventListener;

    private void setup(Context context) {
        // The same object is passed for gesture and double-tap callbacks, so both routes end in
        // the methods below.
        detector = new GestureDetectorCompat(context, this);
        detector.setOnDoubleTapListener(this);
    }

    /**
     * The detector sees the event before the children do, so it still sees gestures that a child
     * consumes. Its return value is ignored, and only super decides whether the event counts as
     * handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (detector != null) {
            detector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnMapTouchEventListener(MapTouchEventListener mapTouchEventListener) {
        this.mapTouchEventListener = mapTouchEventListener;
    }

    /**
     * Returning false marks the double tap as not handled, but the detector's result is discarded
     * anyway.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mapTouchEventListener != null) {
            mapTouchEventListener.onDoubleTap();
        }
        return false;
    }

    /**
     * The detector calls this many times during a single drag, so onPan can fire repeatedly for
     * one pan gesture.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mapTouchEventListener != null) {
            mapTouchEventListener.onPan();
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * onPan comes from scroll callbacks and onDoubleTap from the detector's double-tap callback.
     */
    public interface MapTouchEventListener {
        void onPan();
        void onDoubleTap();
    }
}
