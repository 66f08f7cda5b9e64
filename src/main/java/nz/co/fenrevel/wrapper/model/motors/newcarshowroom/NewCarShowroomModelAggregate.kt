/*
 * Holds one new-car model summary from a search result and flattens it into a Parcel.
 * writeToParcel writes the id, then the six strings in constructor order. The Creator reads them
 * back in that same order straight into the constructor, so the two sequences must change
 * together.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NewCarShowroomModelAggregate @JsonCreator constructor(
        @JsonProperty("Id") private val id: Int,
        @JsonProperty("ModelYear") private val modelYear: String,
        @JsonProperty("MakeName") private val makeName: String,
        @JsonProperty("Name") private val name: String,
        @JsonProperty("MinPriceDisplay") private val minPriceDisplay: String,
        @JsonProperty("PhotoUrl") private val photoUrl: String,
        @JsonProperty("RelativeUrl") private val relativeUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // This order is the parcel layout. Swapping two writes, or adding a field on one side
            // only, silently shifts every later value read in createFromParcel.
            writeInt(id)
            writeString(modelYear)
            writeString(makeName)
            writeString(name)
            writeString(minPriceDisplay)
            writeString(photoUrl)
            writeString(relativeUrl)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<NewCarShowroomModelAggregate> {
        /**
         * Each !! throws if a string reads back as null. Every property is a non-null String, so a
         * parcel written by writeToParcel never triggers it.
         */
        override fun createFromParcel(parcel: Parcel) =
                NewCarShowroomModelAggregate(
                        parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NewCarShowroomModelAggregate>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarShowroomModelAggregate> = Creator()
    }
}
