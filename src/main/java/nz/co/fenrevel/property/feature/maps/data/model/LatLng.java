/*
 * Holds a coordinate pair as a mutable value type that can go into a Parcel. It converts from and
 * to the Google Maps LatLng and to the MapMe LatLng, and each conversion builds a new object from
 * the two doubles. Equality and hashing both use the exact bit patterns of the coordinates.
 */
package nz.co.fenrevel.property.feature.maps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on the map that can be parceled and compared by value; converts to the Maps library's
 * and MapMe's LatLng.
 */
public class LatLng implements Parcelable {

    /**
     * Reading and writing are both handed to PaperParcelLatLng, which sets the order of the fields
     * in the parcel.
     */
    public static final Parcelable.Creator<LatLng> CREATOR = PaperParcelLatLng.CREATOR;
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(com.google.android.gms.maps.model.LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    public com.google.android.gms.maps.model.LatLng asGMSLatLng() {
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }

    public nz.co.fenrevel.mapme.LatLng asMapMeLatLng() {
        return new nz.co.fenrevel.mapme.LatLng(latitude, longitude);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLatLng.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LatLng latLng = (LatLng) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hash below.
        return Double.compare(latLng.latitude, latitude) == 0 && Double.compare(latLng.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Each coordinate's 64 bits are folded to 32 by XOR of the high and low halves, then
        // combined as 31 * latitude hash + longitude hash.
        long temp = Double.doubleToLongBits(latitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        return 31 * result + (int) (temp ^ (temp >>> 32));
    }
}
