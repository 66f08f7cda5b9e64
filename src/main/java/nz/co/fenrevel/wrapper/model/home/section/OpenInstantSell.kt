/*
 * Carries the texts for a confirmation dialog and a follow-up toast as the home action tagged
 * "OpenInstantSell", filled by Jackson from five JSON keys and copied through a Parcel. The five
 * strings are stored by position only, with no labels, so writeToParcel and createFromParcel must
 * list them in the same order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@JsonTypeName("OpenInstantSell")
data class OpenInstantSell @JsonCreator constructor(
    @JsonProperty("DialogTitle") val dialogTitle: String,
    @JsonProperty("DialogDescription") val dialogDescription: String,
    @JsonProperty("DialogDismissText") val dialogDismissText: String,
    @JsonProperty("DialogAcceptText") val dialogAcceptText: String,
    @JsonProperty("ConfirmationToastText") val confirmationToastText: String
) : MotorsHomeAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(dialogTitle)
        writeString(dialogDescription)
        writeString(dialogDismissText)
        writeString(dialogAcceptText)
        writeString(confirmationToastText)
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<OpenInstantSell> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Arguments are read in write order: dialog title, description, dismiss text, accept
            // text, toast text; reordering the writes without reordering these reads would swap
            // those texts.
            OpenInstantSell(
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<OpenInstantSell?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OpenInstantSell> = Creator()
    }
}
