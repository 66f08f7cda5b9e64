/*
 * Records whether a collection is shared, its member count and the user's role, and carries these
 * across Android Parcels. equals, hashCode and toString each cover all three fields. writeToParcel
 * and Creator must keep the same field order.
 */
package nz.co.fenrevel.watchlist.data.domain

import android.os.Parcel
import android.os.Parcelable

class CollectionSharing(val isShared: Boolean, private val memberCount: Int, val userRole: UserRole) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionSharing) return false

        if (isShared != other.isShared) return false
        if (memberCount != other.memberCount) return false
        if (userRole != other.userRole) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isShared.hashCode()
        result = 31 * result + memberCount.hashCode()
        result = 31 * result + userRole.hashCode()
        return result
    }

    override fun toString(): String {
        return "CollectionSharing(isShared=$isShared, memberCount=$memberCount, userRole=$userRole)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and the Creator reads any non-zero int as true.
        dest.writeInt(if (isShared) 1 else 0)
        dest.writeInt(memberCount)
        dest.writeString(userRole.name)
    }

    class Creator : Parcelable.Creator<CollectionSharing> {
        /**
         * Fields are read in write order. valueOf throws if the stored name matches no UserRole
         * constant, so renaming a constant breaks parcels written before the rename.
         */
        override fun createFromParcel(parcel: Parcel) = CollectionSharing(
            parcel.readInt() != 0,
            parcel.readInt(),
            UserRole.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<CollectionSharing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionSharing> = Creator()
    }
}
