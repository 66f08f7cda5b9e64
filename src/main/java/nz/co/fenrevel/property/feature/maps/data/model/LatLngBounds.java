/*
 * Parcelable copy of a map bounding box held as two corners, northeast and southwest, that
 * converts to and from the Google Maps LatLngBounds. Parceling goes through
 * PaperParcelLatLngBounds, which builds an instance with the no-arg constructor and then sets both
 * public fields directly. equals and hashCode compare both corners, and a null corner matches only
 * another null corner.
 */
package nz.co.fenrevel.property.feature.maps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLngBounds implements Parcelable {

    public static final Parcelable.Creator<LatLngBounds> CREATOR = PaperParcelLatLngBounds.CREATOR;
    public LatLng northeast;
    public LatLng southwest;

    /**
     * Wraps each Google Maps corner in this package's LatLng.
     */
    public LatLngBounds(com.google.android.gms.maps.model.LatLngBounds latLngBounds) {
        this.northeast = new LatLng(latLngBounds.northeast);
        this.southwest = new LatLng(latLngBounds.southwest);
    }

    public LatLngBounds(){
        // No-arg constructor used by PaperParcelLatLngBounds.
    }

    /**
     * Rebuilds a Google Maps bounds by including both corners in its builder. Both fields must be
     * non-null here, because asGMSLatLng is called on each of them.
     */
    public com.google.android.gms.maps.model.LatLngBounds asLatLngBounds(){
        com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
        builder.include(northeast.asGMSLatLng());
        builder.include(southwest.asGMSLatLng());
        return builder.build();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLatLngBounds.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()){
            return false;
        }

        LatLngBounds bounds = (LatLngBounds) o;

        return (northeast != null ? northeast.equals(bounds.northeast) : bounds.northeast == null) &&
                (southwest != null ? southwest.equals(bounds.southwest) : bounds.southwest == null);
    }

    @Override
    public int hashCode(){
        int result = northeast != null ? northeast.hashCode() : 0;
        result = 31 * result + (southwest != null ? southwest.hashCode() : 0);
        return result;
    }
}
