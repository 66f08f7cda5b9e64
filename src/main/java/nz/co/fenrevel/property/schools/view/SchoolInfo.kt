/*
 * Carries the full details of one school and flattens them to a Parcel. writeToParcel writes the
 * id, then eight strings (the zone enum stored by its name), then a count of types followed by
 * each type's name. Creator.createFromParcel reads back that exact sequence, so any field that is
 * added or reordered must change both methods together.
 */
package nz.co.fenrevel.property.schools.view

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented 
data class SchoolInfo(val id: Int, val name: String, val address: String, val distance: String, val inZone: ZoneStatus, val institution: String, val roll: String, val authority: String, val decile: String, val types: List<SchoolType>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(distance)
        // The enum is stored by name so valueOf can map it back when reading; renaming a constant
        // would make older parcels throw IllegalArgumentException.
        dest.writeString(inZone.name)
        dest.writeString(institution)
        dest.writeString(roll)
        dest.writeString(authority)
        dest.writeString(decile)
        // The count goes first so the reader knows how many names follow; for example, [Primary,
        // Intermediate] writes 2, then "Primary", then "Intermediate".
        dest.writeInt(types.size)

        types.forEach {
            dest.writeString(it.name)
        }
    }

    companion object {
        @JvmField 
        val CREATOR: Parcelable.Creator<SchoolInfo> = Creator()
    }

    @Instrumented 
    class Creator : Parcelable.Creator<SchoolInfo> {

        override fun createFromParcel(parcel: Parcel): SchoolInfo {
            val id = parcel.readInt()
            // The writer only writes non-null Kotlin Strings here, so the !! holds for parcels
            // produced by writeToParcel.
            val name = parcel.readString()!!
            val address = parcel.readString()!!
            val distance = parcel.readString()!!
            val inZone = ZoneStatus.valueOf(parcel.readString()!!)
            val institution = parcel.readString()!!
            val roll = parcel.readString()!!
            val authority = parcel.readString()!!
            val decile = parcel.readString()!!
            val typesSize = parcel.readInt()
            // The list is presized to the count that was read, and the loop adds exactly that many
            // type names.
            val types = ArrayList<SchoolType>(typesSize)

            for (i in 0 until typesSize) {
                types.add(SchoolType.valueOf(parcel.readString()!!))
            }

            return SchoolInfo(id, name, address, distance, inZone, institution, roll, authority, decile, types)
        }

        override fun newArray(size: Int) = arrayOfNulls<SchoolInfo>(size)
    }
}
