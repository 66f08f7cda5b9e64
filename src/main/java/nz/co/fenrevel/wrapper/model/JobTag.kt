/*
 * Wraps one tag type, which Jackson builds from the JSON Name field and the generated
 * PaperParcelJobTag parcels.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Represents a [Job] tag
 *
 */
@PaperParcel
@Instrumented
data class JobTag @JsonCreator constructor(
    /** The tag's name */
    @JsonProperty("Name") val name: JobTagType
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTag> = PaperParcelJobTag.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobTag.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
