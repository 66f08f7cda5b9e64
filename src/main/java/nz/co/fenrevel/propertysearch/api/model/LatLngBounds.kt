/*
 * Carries an optional north-east and south-west corner pair across Android parcels. Each corner is
 * written as an int presence flag followed, when present, by the corner's own parcel data, and the
 * Creator reads them back in the same order, north-east first.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defines a lat lng bounds box coordinates.
 *
 * @property northeast The North East point.
 * @property southwest The South West point.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class LatLngBounds(
    val northeast: LatLng?,
    val southwest: LatLng?,
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly: a flag of 0 means null with no further
     * data, 1 means a LatLng follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (northeast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            northeast.writeToParcel(dest, flags)
        }
        if (southwest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            southwest.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LatLngBounds> {

        override fun createFromParcel(parcel: Parcel): LatLngBounds {
            return LatLngBounds(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LatLng.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LatLng.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<LatLngBounds?> = arrayOfNulls(size)
    }

    companion object {

        @Suppress("unused", "MemberVisibilityCanBePrivate", "ConstructorParameterNaming")
        @JvmField
        val CREATOR: Parcelable.Creator<LatLngBounds> = LatLngBounds.Creator()

    }

}
