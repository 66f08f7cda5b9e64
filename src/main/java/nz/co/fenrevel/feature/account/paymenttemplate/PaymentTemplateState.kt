/*
 * Holds the payment template screen's state, derives the next state from each event, and can be
 * written to and restored from a Parcel. Both events mark the state initialized and replace the
 * text and the send-copy flag as a whole.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible

@Instrumented
data class PaymentTemplateState(
    val initialized: Boolean,
    val templateText: String?,
    val sendCopyToSeller: Boolean
) : Reducible<PaymentTemplateEvent, PaymentTemplateState>, Parcelable {

    override fun reduce(event: PaymentTemplateEvent): PaymentTemplateState = when (event) {
        is OnTemplateRetrieved -> copy(true, event.template.template, event.template.copySeller)
        is Update -> copy(true, event.templateText, event.sendCopyToSeller)
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: initialized, text, flag.
     * Booleans are written as 1 or 0, so (true, null, false) writes 1, null, 0, and the null text
     * survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (initialized) 1 else 0)
        dest.writeString(templateText)
        dest.writeInt(if (sendCopyToSeller) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentTemplateState> {
        override fun createFromParcel(parcel: Parcel) = PaymentTemplateState(
            initialized = parcel.readInt() != 0,
            templateText = parcel.readString(),
            sendCopyToSeller = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentTemplateState?> = arrayOfNulls(size)
    }
}
