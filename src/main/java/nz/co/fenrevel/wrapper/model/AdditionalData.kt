/*
 * Carries optional bullet-point strings and JobTag entries read from JSON, and parcels them
 * through the generated helper that both writeToParcel and CREATOR use.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented @PaperParcel
data class AdditionalData @JsonCreator constructor(
        @JsonProperty("BulletPoints") val bulletPoints: List<String>?,
        @JsonProperty("Tags") val tags: List<JobTag>?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Either list is null when its key is absent, so callers must treat null apart from an empty
     * list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAdditionalData.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAdditionalData.CREATOR
    }
}
