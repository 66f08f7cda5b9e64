// Stand-in for the Google Maps SDK's Projection (the map comes from Google Play services, which no machine here has; see
// MapView): screen points and the visible region computed from the camera and the map view's size on the Web Mercator
// plane (a world of 256 dp at zoom 0, doubling each level); bearing and tilt are not drawn, so they don't enter.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    static final double TILE_DP = 256;

    private final double centreX;
    private final double centreY;
    private final double worldPx;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.centreX = x(camera.target.longitude);
        this.centreY = y(camera.target.latitude);
        this.worldPx = TILE_DP * density * Math.pow(2, camera.zoom);
        this.width = width;
        this.height = height;
    }

    /** The longitude's place on the world's width, from 0 (180 W) to 1. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** The latitude's place on the world's height, from 0 (the north edge) to 1. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        double longitude = (x - Math.floor(x)) * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - centreX;
        if (dx > 0.5) dx -= 1;
        if (dx < -0.5) dx += 1;
        return new Point((int) Math.round(width / 2.0 + dx * worldPx),
                (int) Math.round(height / 2.0 + (y(location.latitude) - centreY) * worldPx));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(centreX + (point.x - width / 2.0) / worldPx,
                Math.max(0, Math.min(1, centreY + (point.y - height / 2.0) / worldPx)));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
