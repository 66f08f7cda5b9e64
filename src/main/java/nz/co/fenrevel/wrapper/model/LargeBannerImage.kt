/*
 * Holds up to four optional size variants of a banner image as strings, which Jackson maps from
 * the keys Small, Medium, Large and XLarge. Parcel writing and reading are both handed to the
 * PaperParcel-generated PaperParcelLargeBannerImage, so that generated code alone sets the parcel
 * layout.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Data class for a large banner image in several sizes
 */

@Instrumented
@PaperParcel
data class LargeBannerImage @JsonCreator constructor(
    @param:JsonProperty("Small")
    @field:JsonProperty("Small")
    val small: String?,
    @param:JsonProperty("Medium")
    @field:JsonProperty("Medium")
    val medium: String?,
    @param:JsonProperty("Large")
    @field:JsonProperty("Large")
    val large: String?,
    @param:JsonProperty("XLarge")
    @field:JsonProperty("XLarge")
    val xLarge: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LargeBannerImage> = PaperParcelLargeBannerImage.CREATOR
    }

    override fun describeContents(): Int = 0

    /**
     * Writing goes through the same generated class that CREATOR reads with, so both sides keep
     * the same field order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelLargeBannerImage.writeToParcel(this, dest, flags)
}
