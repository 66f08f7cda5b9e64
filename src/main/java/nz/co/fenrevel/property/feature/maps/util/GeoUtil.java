package nz.co.fenrevel.property.feature.maps.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Static helpers for adjusting map bounds before they are used.
 */
public class GeoUtil {
    /**
     * Corrects {@link LatLngBounds} whose northeast longitude is negative and smaller than the
     * southwest longitude by clamping the northeast longitude to 179.9.
     *
     * @param llb bounds to correct
     * @return LatLngBounds corrected bounds
     */
    public static LatLngBounds correctLatLngBounds(LatLngBounds llb) {
        LatLng northEast;
        LatLng southWest = llb.southwest;
        double neLatitude = llb.northeast.latitude;
        double neLongitude = llb.northeast.longitude;
        double swLongitude = llb.southwest.longitude;

        // Only a wrapped span is changed: with northeast at -178 and southwest at 166, northeast
        // becomes 179.9 and the span becomes 166 to 179.9; bounds already in order pass through
        // unchanged.
        if (neLongitude < swLongitude && neLongitude < 0) {
            neLongitude = 179.9;
        }
        // Latitudes and the southwest corner are kept as given.
        northEast = new LatLng(neLatitude, neLongitude);

        return new LatLngBounds(southWest, northEast);
    }
}
