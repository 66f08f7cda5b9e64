/*
 * Carries two optional JSON lists, successful engagement events and errors, and copies them to and
 * from a Parcel by hand. writeToParcel and Creator.createFromParcel must stay mirror images: each
 * list goes out as a presence flag, a count and its items, and is read back in that same order, so
 * a change on one side needs the same change on the other.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.JvmField
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementResponseError

@Instrumented
data class ListingEngagementLogResponse @JsonCreator constructor(
        @field:JsonProperty("SuccessfulEvents")
        @param:JsonProperty("SuccessfulEvents")
        val successfulEvents: List<ListingEngagementEvent>?,
        @field:JsonProperty("Errors")
        @param:JsonProperty("Errors")
        val errors: List<ListingEngagementResponseError>?
) : GenericResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as a single 0 so the reader can tell it apart from an empty list, which
        // is written as 1 then 0; for example, two events and null errors give 1, 2, both events,
        // then 0.
        if (successfulEvents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(successfulEvents.size)
            successfulEvents.forEach { it.writeToParcel(dest, flags) }
        }
        if (errors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errors.size)
            errors.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @Suppress("unused") // accessed by reflection
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ListingEngagementLogResponse> {
        override fun createFromParcel(parcel: Parcel): ListingEngagementLogResponse {
            // Any nonzero flag means present, and the count that follows says how many items to
            // read.
            val successfulEvents = if (parcel.readInt() != 0) {
                val itemLength = parcel.readInt()

                (0 until itemLength).map { ListingEngagementEvent.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }
            val errors = if (parcel.readInt() != 0) {
                val itemLength = parcel.readInt()

                (0 until itemLength).map { ListingEngagementResponseError.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }

            return ListingEngagementLogResponse(
                    successfulEvents,
                    errors
            )
        }

        override fun newArray(size: Int): Array<ListingEngagementLogResponse?> {
            return arrayOfNulls(size)
        }
    }

}
