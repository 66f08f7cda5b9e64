// Stand-in for the Google Maps SDK's Marker (the map comes from Google Play services, which no machine here has; see
// MapView): a marker that the stand-in map keeps, finds under a tap and drops again; it is not drawn.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private static int count;

    private final String id = "m" + count++;
    private final GoogleMap map;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float alpha;
    private float zIndex;
    private float rotation;
    private boolean visible;
    private boolean draggable;
    private boolean flat;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
        rotation = options.getRotation();
        visible = options.isVisible();
        draggable = options.isDraggable();
        flat = options.isFlat();
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    /** Not in the SDK's Marker: the stand-in map measures the icon to find the marker under a tap. */
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    /**
     * Empty body: the anchor is ignored, whereas the SDK moves the point where the info window is
     * attached.
     */
    public void setInfoWindowAnchor(float u, float v) { }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    /**
     * Rotation, draggable and flat are only stored. Nothing here turns the marker, lets it be
     * dragged or lays it flat, as the SDK does.
     */
    public void setRotation(float rotation) { this.rotation = rotation; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() {
        if (!visible) return;
        infoWindowShown = true;
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        map.showInfoWindow(null);
    }

    public void remove() {
        hideInfoWindow();
        map.remove(this);
    }
}
