/*
 * Models a listing-carousel home section made of a title and a ListingSource. The parcel holds the
 * title followed by the source's own fields. createFromParcel reads the title, then passes the
 * same parcel to ListingSource.CREATOR, which relies on left-to-right argument evaluation.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class ListingCarousel @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Source") val source: ListingSource
) : HomeScreenSection(HomeScreenSection.Type.LISTING_CAROUSEL) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The source writes into the same parcel right after the title, with no length prefix, so
        // the reader must parse the two in this order.
        source.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingCarousel> {
            override fun createFromParcel(parcel: Parcel) = ListingCarousel(
                parcel.readString()!!,
                ListingSource.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ListingCarousel>(size)
        }
    }
}
