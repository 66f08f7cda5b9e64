/*
 * Pairs a listing engagement event with an error string, which Jackson reads from the Event and
 * Error keys, and passes the pair through Parcels. The nested event is written first in its full
 * layout, including its data flag, and then the error string, and createFromParcel reads them back
 * in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingEngagementResponseError @JsonCreator constructor(
    @param:JsonProperty("Event")
    @field:JsonProperty("Event")
    private val event: ListingEngagementEvent,
    @param:JsonProperty("Error")
    @field:JsonProperty("Error")
    private val error: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingEngagementResponseError> {
            // The error string is read only after the nested event has consumed all of its fields,
            // and a null string there fails the !! check.
            override fun createFromParcel(source: Parcel): ListingEngagementResponseError = ListingEngagementResponseError(
                ListingEngagementEvent.CREATOR.createFromParcel(source),
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ListingEngagementResponseError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        event.writeToParcel(this, flags)
        writeString(error)
    }
}
