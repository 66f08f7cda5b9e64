/*
 * Holds one country suggestion that Jackson builds from JSON and that passes between Android
 * components as a Parcelable, with the generated PaperParcel class doing the parcelling.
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
data class CountrySuggestion @JsonCreator constructor(
    @JsonProperty("CountryId")
    val countryId: Int,

    @JsonProperty("Name")
    val name: String,

    @JsonProperty("Code")
    val code: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCountrySuggestion.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    /**
     * Shows only the name when the object is rendered as text, leaving out the id and code.
     */
    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Kept as a JvmField so Android finds a static CREATOR when it rebuilds the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySuggestion> = PaperParcelCountrySuggestion.CREATOR
    }
}
