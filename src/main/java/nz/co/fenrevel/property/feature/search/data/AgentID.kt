/*
 * A parcelable value pairing an agent name with an optional photo URL, whose equality, hash and
 * text form all use both fields.
 */
package nz.co.fenrevel.property.feature.search.data

import android.os.Parcel
import android.os.Parcelable

class AgentID(val name: String, val photoUrl: String?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentID) return false

        if (name != other.name) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    /**
     * Combines as 31 times the name hash plus the URL hash, with 0 for a null URL, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AgentID(name=$name, photoUrl=$photoUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name and then photoUrl; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<AgentID> {

        /**
         * The first read is asserted non-null because name cannot be null, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): AgentID {
            return AgentID(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgentID?> {
            return arrayOfNulls(size)
        }
    }
}
