/*
 * Navigation arguments for the listing notes screen: a required listing id plus an optional
 * existing note id and note text, carried between Android components as a Parcelable. Equality,
 * hashing and toString are all value-based over the three fields. writeToParcel and
 * Creator.createFromParcel must agree on the field order: listing id, then a presence flag with
 * the optional note id, then the note text.
 */
package nz.co.fenrevel.listing.notes.api.navigation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingNotesArgs : Parcelable {
    val listingId: String
    val noteId: Int?
    val note: String?

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when listingId, noteId and note all match, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingNotesArgs) {
            return false
        }
        if (listingId != other.listingId) {
            return false
        }
        if (noteId != other.noteId) {
            return false
        }
        if (note != other.note) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so with noteId null the middle step becomes 31 * result.
        var result = listingId.hashCode()
        result = 31 * result + (noteId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListingNotesArgs(listingId=$listingId, noteId=$noteId, note=$note)"
    }

    /**
     * @param listingId The id of the listing
     * @param noteId The id of the existing note, if any
     * @param note The existing note text, if any
     */
    constructor(listingId: String, noteId: Int?, note: String?) {
        this.listingId = listingId
        this.noteId = noteId
        this.note = note
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        // Flag 0 means there is no note id, and flag 1 is followed by the id: noteId 5 writes 1
        // then 5.
        if (noteId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noteId)
        }
        dest.writeString(note)
    }

    @Instrumented
    class Creator : Parcelable.Creator<ListingNotesArgs> {
        /**
         * The listing id is read first, and the !! throws if the parcel holds null in that slot.
         */
        override fun createFromParcel(`in`: Parcel): ListingNotesArgs {
            return ListingNotesArgs(
                `in`.readString()!!,
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ListingNotesArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingNotesArgs> = Creator()
    }
}
