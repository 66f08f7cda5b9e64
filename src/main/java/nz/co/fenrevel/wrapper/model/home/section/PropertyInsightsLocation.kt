/*
 * Models a location entry with a title, an image URL and a link URL, created by Jackson from JSON
 * and passed between Android components as a Parcelable. Unlike the section classes it extends no
 * base type, and its three strings are stored in the parcel by position only.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PropertyInsightsLocation @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Url") val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(imageUrl)
        writeString(url)
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<PropertyInsightsLocation> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads title, image URL and URL in the same order writeToParcel wrote them.
            PropertyInsightsLocation(
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<PropertyInsightsLocation?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInsightsLocation> = Creator()
    }
}
