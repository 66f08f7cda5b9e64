// Stand-in for the Google Maps SDK's CameraUpdateFactory (the map comes from Google Play services, which no machine here
// has; see MapView): camera moves computed on the Web Mercator plane of Projection.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, width, height, density) -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, width, height, density) ->
                new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, width, height, density) -> new CameraPosition(latLng, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, width, height, density) -> fit(bounds, width, height, padding, density));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, viewWidth, viewHeight, density) -> fit(bounds, width, height, padding, density));
    }

    /** The camera that shows [bounds] whole, centred, inside the given size less the padding on each side. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        if (width - 2 * padding <= 0 || height - 2 * padding <= 0) {
            throw new IllegalStateException("Map size can't be 0 after padding: the map view has not been laid out");
        }
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        if (east < west) east += 1; // the bounds cross the antimeridian
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        double tile = Projection.TILE_DP * density;
        double scale = Math.min((width - 2.0 * padding) / Math.max(east - west, 1e-9),
                (height - 2.0 * padding) / Math.max(south - north, 1e-9)) / tile;
        float zoom = (float) Math.max(0, Math.min(21, Math.log(Math.max(scale, 1)) / Math.log(2)));
        LatLng centre = Projection.latLng((west + east) / 2, (north + south) / 2);
        return new CameraPosition(centre, zoom, 0, 0);
    }
}
