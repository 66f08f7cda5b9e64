/*
 * Holds a success flag, a description and a profile id read from JSON through the annotated
 * constructor, and passes them between Android components as a Parcelable whose writing and
 * reading go through PaperParcelJobProfileCreateResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.JvmField
import nz.co.fenrevel.wrapper.model.RootModel
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class JobProfileCreateResponse @JsonCreator constructor(
        @field:JsonProperty("Success")
        @param:JsonProperty("Success")
        val success: Boolean,

        @field:JsonProperty("Description")
        @param:JsonProperty("Description")
        val description: String,

        @field:JsonProperty("ProfileId")
        @param:JsonProperty("ProfileId")
        val profileId: Int
) : RootModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelJobProfileCreateResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileCreateResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
