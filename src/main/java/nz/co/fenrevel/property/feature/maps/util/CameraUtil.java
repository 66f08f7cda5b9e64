/*
 * Builds a map camera update centred on a fixed region that is described by two corner points.
 */
package nz.co.fenrevel.property.feature.maps.util;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUtil {

    public static CameraUpdate getNZCameraUpdate(int padding) {

        LatLngBounds.Builder nzBoundsBuilder = new LatLngBounds.Builder();

        LatLng swNZLatLng = new LatLng(-33.48582278868106, -179.52161595225334);
        nzBoundsBuilder.include(swNZLatLng);

        LatLng neNZLatLng = new LatLng(-47.760465, 164.333191);
        nzBoundsBuilder.include(neNZLatLng);

        // The argument becomes the zoom level of the update. Only the centre of the built bounds
        // is used, and the bounds themselves are dropped.
        return CameraUpdateFactory.newLatLngZoom(nzBoundsBuilder.build().getCenter(), padding);

    }
}
