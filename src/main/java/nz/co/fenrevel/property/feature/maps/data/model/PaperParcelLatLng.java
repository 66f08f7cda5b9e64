/*
 * Writes a LatLng to a Parcel as two doubles, latitude then longitude, and reads it back the same
 * way. The creator must read in exactly the order writeToParcel writes, or latitude and longitude
 * would swap.
 */
package nz.co.fenrevel.property.feature.maps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelLatLng {

    static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            double latitude = source.readDouble();
            double longitude = source.readDouble();

            return new LatLng(latitude, longitude);
        }

        @Override public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

     static void writeToParcel(LatLng target, Parcel dest, int flags) {
        dest.writeDouble(target.latitude);
        dest.writeDouble(target.longitude);
    }
}
