/*
 * Holds one person's work preferences, filled by Jackson from JSON keys like "FullTime" and passed
 * between Android components as a Parcelable. Parcel writing and reading are both handled by
 * generated PaperParcel code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Every property is nullable; when built from Kotlin, industries and locations default to empty
 * lists while nextRoleTitles defaults to null, so callers must handle both null and empty.
 */
@Instrumented
@PaperParcel
data class WorkPreference @JsonCreator constructor(@JsonProperty("Industries") val industries: List<Int>? = emptyList(),
                                             @JsonProperty("FullTime") val fullTime: Boolean? = null,
                                             @JsonProperty("PartTime") val partTime: Boolean? = null,
                                             @JsonProperty("Contract") val contract: Boolean? = null,
                                             @JsonProperty("Permanent") val permanent: Boolean? = null,
                                             @JsonProperty("PayType") val payType: PayType? = null,
                                             @JsonProperty("PayAmount") val payAmount: Int? = null,
                                             @JsonProperty("WeeksNotice") val weeksNotice: Int? = null,
                                             @JsonProperty("RightToWork") val rightToWork: Boolean? = null,
                                             @JsonProperty("Locations") val locations: List<WorkLocation>? = emptyList(),
                                             @JsonProperty("NextRoleTitle") val nextRoleTitle: String? = null,
                                             @JsonProperty("NextRoleTitles") val nextRoleTitles: List<WorkNextRole>? = null,
                                             @JsonProperty("OpenToAnything") val openToAnything: Boolean? = null) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<WorkPreference> = PaperParcelWorkPreference.CREATOR
    }

    /**
     * Writing goes through the same generated class that supplies CREATOR, so the field order
     * written matches the order read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkPreference.writeToParcel(this, dest, flags)
    }

    /**
     * Zero declares no file descriptors in the parcelled contents.
     */
    override fun describeContents() = 0
}
