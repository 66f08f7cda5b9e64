/*
 * Holds three optional strings attached to a listing engagement event, each left null when Jackson
 * finds no matching key. Its Parcel form is just the three strings in constructor order, with no
 * presence flags of its own, because Parcel's writeString and readString carry null values
 * themselves. ListingEngagementEvent writes and reads this data inline, right after its own
 * presence flag.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingEngagementEventData @JsonCreator constructor(
    @param:JsonProperty("AgentMemberId")
    @field:JsonProperty("AgentMemberId")
    private val agentMemberId: String? = null,
    @param:JsonProperty("ReferringSearchQueryId")
    @field:JsonProperty("ReferringSearchQueryId")
    private val referringSearchQueryId: String? = null,
    @param:JsonProperty("MediaType")
    @field:JsonProperty("MediaType")
    private val mediaType: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingEngagementEventData> {
            // The values are read back as agentMemberId, referringSearchQueryId and then
            // mediaType. Reordering only this reader or only writeToParcel would silently swap
            // values between fields.
            override fun createFromParcel(source: Parcel): ListingEngagementEventData = ListingEngagementEventData(
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<ListingEngagementEventData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must mirror the reads in createFromParcel above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(agentMemberId)
        writeString(referringSearchQueryId)
        writeString(mediaType)
    }
}
