/*
 * A latitude and longitude pair that travels in a Parcel, written and read by hand.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A point on the map.
 *
 * @property latitude The latitude in degrees.
 * @property longitude The longitude in degrees.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    /**
     * The write order, latitude then longitude, must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LatLng> {

        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes the latitude.
         */
        override fun createFromParcel(parcel: Parcel): LatLng = LatLng(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<LatLng?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = LatLng.Creator()
    }
}
