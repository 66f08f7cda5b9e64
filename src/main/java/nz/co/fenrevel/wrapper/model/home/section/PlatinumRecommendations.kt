/*
 * Describes a home screen section of type PLATINUM_RECOMMENDATIONS whose only data is a title,
 * read by Jackson from "Title" and saved as one parcel string.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class PlatinumRecommendations @JsonCreator constructor(
    @JsonProperty("Title") val title: String
) : HomeScreenSection(HomeScreenSection.Type.PLATINUM_RECOMMENDATIONS) {

    /**
     * Only the title is written; the section type is fixed by the superclass constructor call, so
     * it does not need to go through the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<PlatinumRecommendations> {
        override fun createFromParcel(parcel: Parcel) = PlatinumRecommendations(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PlatinumRecommendations?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatinumRecommendations> = Creator()
    }
}
