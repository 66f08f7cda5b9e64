// Stand-in for the Google Maps SDK's MapView. The served play-services-maps takes its map from Google Play services'
// own implementation, loaded from the Play services package after a check of that package's signature; no machine here
// has it, so the served view shows only its "needs Google Play services" notice. This view hands out a GoogleMap
// stand-in (markers, camera, projection; no renderer: the area stays blank) once onCreate has run, keeps its camera
// across a saved state, and turns taps and drags on the area into marker and map clicks and camera pans.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String CAMERA = "com.google.android.gms.maps.MapView.camera";

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) apply(GoogleMapOptions.createFromAttributes(context, attrs));
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        apply(options);
    }

    private void apply(GoogleMapOptions options) {
        if (options == null) return;
        // Only the camera and map type are taken from the options, while the SDK also applies
        // their gesture, control, zoom limit and lite mode settings.
        if (options.getCamera() != null) map.setCamera(options.getCamera());
        if (options.getMapType() != -1) map.setMapType(options.getMapType());
    }

    /** The map is handed over on the main thread once the view is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        else waiting.add(callback);
    }

    public void onCreate(Bundle savedInstanceState) {
        CameraPosition camera = savedInstanceState == null ? null : savedInstanceState.getParcelable(CAMERA);
        if (camera != null) map.setCamera(camera);
        created = true;
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(CAMERA, map.getCameraPosition());
    }

    // Nothing is drawn or fetched, so the lifecycle has nothing to start or stop.
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onDestroy() { }
    public void onLowMemory() { }

    private android.view.View infoWindow;

    /** The marker's info window, its bottom centre on the marker's point; null takes it away. */
    void showInfoWindow(android.view.View window, android.graphics.Point at) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        if (window == null) return;
        window.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = at.x - window.getMeasuredWidth() / 2;
        params.topMargin = at.y - window.getMeasuredHeight();
        // The window is added as a live view that keeps its own touch handling, while the SDK
        // draws an info window as a still image of its view, so its buttons don't respond there.
        addView(window, params);
    }

    /** The map fills the room that it is given, as the SDK's map surface does, also where it may wrap its content. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(widthSpec), fill(heightSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) map.sized();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger pans and taps are read: extra pointers, pinch and double-tap zoom,
        // rotation, tilt and long presses start no gesture here, unlike the SDK's map.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return true;
                dragging = true;
                map.drag(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY);
                    map.dragEnded();
                }
                else map.tap(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }
}
