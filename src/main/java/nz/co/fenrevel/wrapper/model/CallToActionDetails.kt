/*
 * Holds one call-to-action record, which Jackson builds from JSON through the annotated
 * constructor, where only callToActionType is non-nullable. It travels between Android components
 * as a Parcelable, with both writing and reading handed to PaperParcelCallToActionDetails.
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
data class CallToActionDetails @JsonCreator constructor(
        @JsonProperty("CallToActionType")
        val callToActionType: CallToActionType,
        @JsonProperty("Title")
        val title: String?,
        @JsonProperty("Message")
        val message: String?,
        @JsonProperty("ButtonText")
        val buttonText: String?,
        @JsonProperty("State")
        val state: CallToActionState?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallToActionDetails> = PaperParcelCallToActionDetails.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCallToActionDetails.writeToParcel(this, dest, flags)
    }
}
