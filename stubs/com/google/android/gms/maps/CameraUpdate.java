// Stand-in for the Google Maps SDK's CameraUpdate (the map comes from Google Play services, which no machine here has;
// see MapView): a camera move that the stand-in map applies to its camera and view size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
