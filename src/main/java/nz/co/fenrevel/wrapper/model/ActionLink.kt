/*
 * Holds a link read from JSON, with a required Href and optional Rel, Prompt and Method, and
 * passes it between Android components as a Parcelable through the generated PaperParcelActionLink
 * helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * A JSON object without Href passes null to the non-null href, which makes construction fail.
 */
@Instrumented @PaperParcel
data class ActionLink @JsonCreator constructor(
        @JsonProperty("Href") val href: String,
        @JsonProperty("Rel") val rel: String?,
        @JsonProperty("Prompt") val prompt: String?,
        @JsonProperty("Method") val method: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelActionLink.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelActionLink.CREATOR
    }
}
