/*
 * Holds one company suggestion that Jackson builds from JSON through the annotated constructor and
 * that travels between Android components as a Parcelable, with both writing and reading handed to
 * the generated PaperParcel class.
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
data class CompanySuggestion @JsonCreator constructor(
    @JsonProperty("CompanyId")
    val companyId: Int,

    @JsonProperty("Name")
    val name: String,

    @JsonProperty("Country")
    val country: String?,

    @JsonProperty("City")
    val city: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCompanySuggestion.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    /**
     * Returns only the name, so any view that shows items through toString displays the company
     * name.
     */
    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable contract requires
         * under exactly that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySuggestion> = PaperParcelCompanySuggestion.CREATOR
    }
}
