/*
 * Describes a showroom's id, URL, logo, banner and optional background colour, built by Jackson
 * from JSON. writeToParcel and CREATOR both hand off to PaperParcelShowroom, so the parcel layout
 * is defined there.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class Showroom
@JsonCreator constructor(
        @param:JsonProperty("Id") val id: Int,
        @JsonProperty("Url") val url: String,
        @JsonProperty("Logo") val logo: String,
        @JsonProperty("Banner") val banner: String,
        @JsonProperty("BackgroundColour") val backgroundColour: String?
) : Parcelable {
    // The parcel holds no file descriptors, so the content flags are 0.
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelShowroom.writeToParcel(this, dest, flags)
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Showroom> = PaperParcelShowroom.CREATOR
    }
}
