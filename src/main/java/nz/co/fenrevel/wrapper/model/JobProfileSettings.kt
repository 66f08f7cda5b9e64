/*
 * Wraps a single visibility setting that Jackson reads from the "Visibility" key. writeToParcel
 * and CREATOR both use PaperParcelJobProfileSettings, so what is written and what is read keep the
 * same layout.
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
data class JobProfileSettings
@JsonCreator
constructor(
    @JsonProperty("Visibility")
    val visibility: JobProfileVisibilitySettings
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileSettings> = PaperParcelJobProfileSettings.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileSettings.writeToParcel(this, dest, flags)
    }

    // Returns 0 because no file descriptors are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }
}
