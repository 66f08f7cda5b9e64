/*
 * A stateless banner result kept as one shared instance. Its parcel form is a single int, and
 * reading it back returns that same instance, so identity survives a round trip.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner

@Instrumented
object SearchResultModelShippingBanner : SearchResultModelOnBoardingBanner {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultModelShippingBanner> = Creator

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Instrumented
    object Creator :
        Parcelable.Creator<SearchResultModelShippingBanner> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelShippingBanner {
            // Consumes the int that writeToParcel wrote, so anything stored after it in the parcel
            // is read from the right position.
            parcel.readInt()
            return SearchResultModelShippingBanner
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResultModelShippingBanner>(size)
    }
}
