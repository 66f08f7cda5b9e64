/*
 * Carries the answer to an offer as the JSON Status field and round-trips it through an Android
 * Parcel by the OfferAnswer constant's name.
 */
package nz.co.fenrevel.wrapper.model.offers.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.OfferAnswer

@Instrumented
data class AnswerOfferRequest
@JvmOverloads
@JsonCreator
constructor(
    @JsonProperty("Status")
    val status: OfferAnswer
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Creator passes this name to OfferAnswer.valueOf, which throws unless the name
        // matches a constant exactly.
        dest.writeString(status.name)
    }

    @Instrumented
    class Creator : Parcelable.Creator<AnswerOfferRequest> {
        override fun createFromParcel(parcel: Parcel) = AnswerOfferRequest(OfferAnswer.valueOf(parcel.readString()!!))
        override fun newArray(size: Int): Array<AnswerOfferRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerOfferRequest> = Creator()
    }
}
