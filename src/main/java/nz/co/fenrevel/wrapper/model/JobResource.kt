package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Represents a [Job] Resource
 *
 */
@PaperParcel
@Instrumented
data class JobResource @JsonCreator constructor(
    /** Uniquely identifies a Job Resource */
    @JsonProperty("ResourceId") val resourceId: Int? = null,
    /** Uniquely identifies a Job Resource's location */
    @JsonProperty("ResourceKey") val resourceKey: String?,
    /** The Job Resource's type */
    @JsonProperty("Type") val type: JobResourceType,
    /** The Job Resource's location */
    @JsonProperty("Location") val location: JobResourceLocation
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobResource> = PaperParcelJobResource.CREATOR
    }

    /**
     * Delegating to the generated PaperParcel writer keeps the field order in step with CREATOR,
     * which reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobResource.writeToParcel(this, dest, flags)
    }

    /**
     * No file descriptors are carried, so the flags are zero.
     */
    override fun describeContents() = 0
}
