/*
 * Holds one viewing slot's display strings, booking state and dates, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in a fixed order. CREATOR
 * rebuilds an instance through the private Parcel constructor, which must read the fields in that
 * same order.
 */
package nz.co.fenrevel.property.viewingtimes.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ViewingTimeUIData(
    val viewingId: Int?,
    val day: String,
    val month: String,
    val weekDay: String,
    val time: String,
    val isBooked: Boolean = false,
    val timeReference: Int?,
    val date: Date,
    val endTime: Date?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. For each nullable Int, a flag of 0
     * gives null; otherwise the next Int is the value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date?
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written first so that a reader can tell null apart from a real value. For
        // example, 5 is written as 1, 5 and null is written as 0.
        if (viewingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewingId)
        }
        dest.writeString(day)
        dest.writeString(month)
        dest.writeString(weekDay)
        dest.writeString(time)
        dest.writeInt(if (isBooked) 1 else 0)
        if (timeReference == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeReference)
        }
        // Both dates go through Java serialization, and a null endTime reads back as null.
        dest.writeSerializable(date)
        dest.writeSerializable(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewingTimeUIData> {
        override fun createFromParcel(parcel: Parcel): ViewingTimeUIData {
            return ViewingTimeUIData(parcel)
        }

        override fun newArray(size: Int): Array<ViewingTimeUIData?> {
            return arrayOfNulls(size)
        }
    }
}
