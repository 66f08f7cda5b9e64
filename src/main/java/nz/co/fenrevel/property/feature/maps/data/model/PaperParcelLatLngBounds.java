/*
 * Parcels a LatLngBounds as its northeast corner followed by its southwest corner, with each
 * corner going through one shared LatLng adapter. The creator reads the corners back in that same
 * order and assigns them to an instance built with the no-arg constructor.
 */
package nz.co.fenrevel.property.feature.maps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelLatLngBounds {

    /**
     * One adapter instance handles both corners, for both reading and writing.
     */
    static final TypeAdapter<LatLng> LAT_LNG_PARCELABLE_ADAPTER = new ParcelableAdapter<LatLng>(null);

    static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel source) {
            // Must mirror writeToParcel: northeast is read first, then southwest.
            LatLng northeast = LAT_LNG_PARCELABLE_ADAPTER.readFromParcel(source);
            LatLng southwest = LAT_LNG_PARCELABLE_ADAPTER.readFromParcel(source);

            LatLngBounds latLngBounds = new LatLngBounds();
            latLngBounds.northeast = northeast;
            latLngBounds.southwest = southwest;
            return latLngBounds;
        }

        @Override public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

     static void writeToParcel(LatLngBounds target, Parcel dest, int flags) {
        LAT_LNG_PARCELABLE_ADAPTER.writeToParcel(target.northeast, dest, flags);
        LAT_LNG_PARCELABLE_ADAPTER.writeToParcel(target.southwest, dest, flags);
    }
}
