/*
 * Wraps a start and end Date so the pair can travel in a Parcel. writeToParcel writes startTime
 * then endTime as serializables, and Creator reads them back in the same order, so the two methods
 * must stay in step.
 */
package nz.co.fenrevel.property.renti

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented 
data class RentiBookingTime(val startTime: Date, val endTime: Date) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
    }

    companion object {
        @JvmField 
        val CREATOR: Parcelable.Creator<RentiBookingTime> = Creator()
    }

    @Instrumented 
    class Creator : Parcelable.Creator<RentiBookingTime> {

        /**
         * Kotlin evaluates arguments left to right, so the first readSerializable fills startTime;
         * swapping the writes would swap the dates.
         */
        override fun createFromParcel(parcel: Parcel) = RentiBookingTime(parcel.readSerializable() as Date, parcel.readSerializable() as Date)

        override fun newArray(size: Int) = arrayOfNulls<RentiBookingTime>(size)
    }
}
