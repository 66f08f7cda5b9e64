// Stand-in for the Google Maps SDK's GoogleMap, whose work the SDK hands to Google Play services' map, which no machine
// here has (see MapView). This map keeps its camera, markers, outlines, settings and listeners: camera moves change the
// visible region (Projection, from the camera and the view's size) and end with the camera-idle callback; a tap finds the
// marker under it or reports the map's point; a drag pans the camera. Nothing is drawn: there are no tiles, and the
// circles, overlays, indoor maps, points of interest and location button that some listeners are for never show.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.FeatureLayer;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback { void onCancel(); void onFinish(); }
    public interface InfoWindowAdapter { android.view.View getInfoContents(Marker marker); android.view.View getInfoWindow(Marker marker); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnCircleClickListener { void onCircleClick(Circle circle); }
    public interface OnGroundOverlayClickListener { void onGroundOverlayClick(GroundOverlay overlay); }
    public interface OnIndoorStateChangeListener { void onIndoorBuildingFocused(); void onIndoorLevelActivated(IndoorBuilding building); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }
    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener { void onMarkerDrag(Marker marker); void onMarkerDragEnd(Marker marker); void onMarkerDragStart(Marker marker); }
    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }
    public interface OnMyLocationClickListener { void onMyLocationClick(Location location); }
    public interface OnPoiClickListener { void onPoiClick(PointOfInterest poi); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }

    /** The default pin's size in dp, for finding a marker under a tap when its image doesn't say. */
    private static final int PIN_WIDTH_DP = 24;
    private static final int PIN_HEIGHT_DP = 40;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private float minZoom = 0;
    private float maxZoom = 21;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private Location myLocation;
    private boolean moving;
    private boolean dragging;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker windowMarker;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        move(update.move.apply(camera, view.getWidth(), view.getHeight(), density()),
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** Moves end at once here, so an animation's callback hears that it finished. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) main.post(callback::onFinish);
    }

    /**
     * The duration is not used: the move ends at once and onFinish is posted, while the SDK
     * animates the camera over that many milliseconds.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public void stopAnimation() {
        // moves end at once: no animation is running
    }

    void setCamera(CameraPosition position) {
        camera = position;
    }

    /** Moves the camera, within the zoom preferences, and tells the listeners: started, moved, and idle once settled. */
    void move(CameraPosition to, int reason) {
        camera = new CameraPosition(to.target, Math.max(minZoom, Math.min(maxZoom, to.zoom)), to.tilt, to.bearing);
        if (!moving) {
            moving = true;
            if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (windowMarker != null) showInfoWindow(windowMarker); // the window follows its marker
        if (!dragging) settle();
    }

    /** The camera settles after the calls of this turn of the main looper. */
    void settle() {
        moving = true;
        main.removeCallbacks(idle);
        main.post(idle);
    }

    private final Runnable idle = () -> {
        moving = false;
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    };

    /** The view has its size: the map is loaded and its visible region is new. */
    void sized() {
        if (mapLoadedCallback != null) main.post(mapLoadedCallback::onMapLoaded);
        mapLoadedCallback = null;
        settle();
    }

    /** A pan by the finger: the point under it stays under it. */
    void drag(float dx, float dy) {
        if (!uiSettings.scrollGestures) return;
        dragging = true;
        LatLng target = getProjection().fromScreenLocation(
                new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        move(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing), OnCameraMoveStartedListener.REASON_GESTURE);
    }

    void dragEnded() {
        dragging = false;
        settle();
    }

    /** A tap: the top marker under it is clicked (by default centred, its info window shown), else the map is. */
    void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        for (Marker shown : new ArrayList<>(markers)) {
            if (shown != marker && shown.isInfoWindowShown()) {
                shown.hideInfoWindow();
                if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(shown);
            }
        }
        if (marker != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                move(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                        OnCameraMoveStartedListener.REASON_API_ANIMATION);
                marker.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    private Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        Marker top = null;
        for (Marker marker : markers) {
            if (!marker.isVisible() || (top != null && marker.getZIndex() < top.getZIndex())) continue;
            Point point = projection.toScreenLocation(marker.getPosition());
            int[] size = iconSize(marker.getIcon());
            float left = point.x - marker.getAnchorU() * size[0];
            float upper = point.y - marker.getAnchorV() * size[1];
            if (x >= left && x <= left + size[0] && y >= upper && y <= upper + size[1]) top = marker;
        }
        return top;
    }

    private int[] iconSize(BitmapDescriptor icon) {
        Object image = icon == null ? null : ObjectWrapper.unwrap(icon.zza());
        if (image instanceof android.graphics.Bitmap) {
            return new int[] {((android.graphics.Bitmap) image).getWidth(), ((android.graphics.Bitmap) image).getHeight()};
        }
        if (image instanceof Integer) {
            Drawable drawable = view.getContext().getDrawable((Integer) image);
            if (drawable != null && drawable.getIntrinsicWidth() > 0) {
                return new int[] {drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()};
            }
        }
        return new int[] {Math.round(PIN_WIDTH_DP * density()), Math.round(PIN_HEIGHT_DP * density())};
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    /** Not in the SDK's GoogleMap: Marker.remove and Polygon.remove take their shape off the map. */
    public void remove(Object shape) {
        markers.remove(shape);
        polygons.remove(shape);
    }

    /**
     * Not in the SDK's GoogleMap: Marker.showInfoWindow shows the marker's window above it, from the info window
     * adapter or else its title and snippet; hideInfoWindow (a null marker) takes it away.
     */
    public void showInfoWindow(Marker marker) {
        for (Marker shown : new ArrayList<>(markers)) {
            if (shown != marker) shown.hideInfoWindow();
        }
        android.view.View window = null;
        if (marker != null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null && marker != null && marker.getTitle() != null) {
            // A bare text view with the title, and the snippet on a second line, stands in for the
            // SDK's default bubble window.
            android.widget.TextView text = new android.widget.TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        windowMarker = window == null ? null : marker;
        // The window's foot goes on the marker's own point, over its icon, whereas the SDK puts it
        // at the marker's info window anchor, by default the top centre of the icon.
        view.showInfoWindow(window, window == null ? null : getProjection().toScreenLocation(marker.getPosition()));
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void clear() {
        view.showInfoWindow(null, null);
        markers.clear();
        polygons.clear();
    }

    public FeatureLayer getFeatureLayer(FeatureLayerOptions options) {
        // The options are never read and each call makes a new layer, while the SDK gives the
        // layer for the options' feature type.
        return new FeatureLayer();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The blue dot's location comes from the location source, which is asked while the layer is on. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != myLocationEnabled) {
            // With no location source set, nothing is asked and getMyLocation stays null, whereas
            // the SDK then takes the device's location from its own provider.
            if (enabled) locationSource.activate(location -> myLocation = location);
            else locationSource.deactivate();
        }
        myLocationEnabled = enabled;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) source.activate(location -> myLocation = location);
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) { infoWindowCloseListener = listener; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        // The callback runs once the view has a size, since no tiles load here, while the SDK
        // calls it only after the map's tiles have rendered.
        if (callback != null && view.getWidth() > 0) sized();
    }

    // What these settings and listeners are for is not drawn or raised on this map.
    public boolean setMapStyle(MapStyleOptions style) { return true; } // taken as it is: it styles no tiles
    /**
     * Padding is ignored: the projection, fits and taps use the whole view, with the camera target
     * at its centre, while the SDK shifts that point and its controls by the padding.
     */
    public void setPadding(int left, int top, int right, int bottom) { }
    public void setBuildingsEnabled(boolean enabled) { }
    /**
     * Always false, while the SDK returns true when indoor maps could be turned on, and false only
     * where another map already has them.
     */
    public boolean setIndoorEnabled(boolean enabled) { return false; }
    public void setTrafficEnabled(boolean enabled) { }
    public void setContentDescription(String description) { }
    /**
     * The camera target stays free, while the SDK keeps it within these bounds.
     */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { }
    public void setMapColorScheme(int scheme) { }
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { }
    public void setOnCircleClickListener(OnCircleClickListener listener) { }
    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) { }
    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) { }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { }
    public void setOnMarkerDragListener(OnMarkerDragListener listener) { }
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) { }
    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) { }
    public void setOnPoiClickListener(OnPoiClickListener listener) { }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { }
    public void setOnPolylineClickListener(OnPolylineClickListener listener) { }
}
