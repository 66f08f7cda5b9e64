/*
 * Model for one suggested education provider, read from the JSON keys EducationProviderId and
 * Name. Both fields are non-null. Parcelling is handed to the generated
 * PaperParcelEducationProviderSuggestion class through its CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
/**
 * A model class representing a suggestion for an education provider
 */
data class EducationProviderSuggestion
@JsonCreator
constructor(
        @JsonProperty("EducationProviderId") val educationProviderId: Int,
        @JsonProperty("Name") val name: String
) : Parcelable {
    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationProviderSuggestion> = PaperParcelEducationProviderSuggestion.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelEducationProviderSuggestion.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
