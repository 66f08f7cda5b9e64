/*
 * Wraps the address predictions sent under the JSON key Results; Jackson builds it through the
 * annotated constructor, and it extends RootModel and can be passed between Android components as
 * a Parcelable via the generated PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.AddressPrediction
import nz.co.fenrevel.wrapper.model.RootModel
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class AddressAutocompleteResponse @JsonCreator constructor(@JsonProperty("Results") val results: List<AddressPrediction>) :
        RootModel(), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddressAutocompleteResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressAutocompleteResponse> = PaperParcelAddressAutocompleteResponse.CREATOR
    }
}
