/*
 * Holds the loading view state as a singleton that parcels by writing one int marker and reading
 * it back, so unparcelling yields the same object.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api.model

import android.os.Parcel
import android.os.Parcelable

object NcsRecommendationsViewState {
    object Loading : ViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }
}
