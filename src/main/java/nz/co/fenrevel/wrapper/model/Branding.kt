/*
 * Carries optional logo, colour and banner strings that Jackson fills from capitalised JSON keys.
 * PaperParcel-generated code handles parceling, and the companion CREATOR and writeToParcel must
 * keep using the same generated class.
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
data class Branding @JsonCreator constructor(
        @JsonProperty("LargeSquareLogo") var largeSquareLogo: String? = null,
        @JsonProperty("LargeWideLogo") var largeWideLogo: String? = null,
        @JsonProperty("BackgroundColor") var backgroundColor: String? = null,
        @JsonProperty("TextColor") var textColor: String? = null,
        @JsonProperty("StrokeColor") var strokeColor: String? = null,
        @JsonProperty("LargeBannerURL") var largeBannerURL: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Branding> = PaperParcelBranding.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing goes through the same generated class, so the field order matches what CREATOR
        // reads back.
        PaperParcelBranding.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
