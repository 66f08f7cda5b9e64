/*
 * Describes one engagement with a listing, holding its id, event type, source and optional extra
 * data, as read by Jackson from JSON and passed through Parcels. The Parcel layout is three
 * strings in constructor order, then a presence int, then the nested ListingEngagementEventData
 * fields when that int is nonzero. createFromParcel reads in exactly the order writeToParcel
 * writes.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingEngagementEvent @JsonCreator constructor(
    @param:JsonProperty("ListingId")
    @field:JsonProperty("ListingId")
    private val listingId: String,
    @param:JsonProperty("EventType")
    @field:JsonProperty("EventType")
    private val eventType: String,
    @param:JsonProperty("Source")
    @field:JsonProperty("Source")
    private val source: String,
    @param:JsonProperty("EventData")
    @field:JsonProperty("EventData")
    private val eventData: ListingEngagementEventData? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingEngagementEvent> {
            // The three strings are asserted non-null with !!, so a parcel holding a null in any
            // of them throws a NullPointerException instead of building an event.
            override fun createFromParcel(source: Parcel): ListingEngagementEvent = ListingEngagementEvent(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt().takeIf { it != 0 }?.let {
                    // This runs only when the flag is nonzero, and the nested data reads its
                    // strings from the current parcel position.
                    ListingEngagementEventData.CREATOR.createFromParcel(source)
                },
            )

            override fun newArray(size: Int): Array<ListingEngagementEvent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(listingId)
        writeString(eventType)
        writeString(source)
        // A null eventData writes only 0; otherwise the writer puts 1 and then the nested fields,
        // which matches the takeIf check on the reading side.
        eventData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
