/*
 * Request body for saving a note, mapped to capitalised JSON keys by Jackson and also passed
 * between Android components as a Parcelable. Each nullable Int is parcelled as a presence flag
 * and then its value. Creator must read the fields in exactly the order that writeToParcel writes
 * them.
 */
package nz.co.fenrevel.listing.notes.api.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveNoteRequest @JsonCreator constructor(
    @field:JsonProperty("Text") @param:JsonProperty("Text") private var text: String? = null,
    @field:JsonProperty("ListingId") @param:JsonProperty("ListingId") private var listingId: String? = null,
    @field:JsonProperty("NoteId") @param:JsonProperty("NoteId") private var noteId: Int? = null,
    @field:JsonProperty("OfferId") @param:JsonProperty("OfferId") private var offerId: Int? = null,
    @field:JsonProperty("PurchaseId") @param:JsonProperty("PurchaseId") private var purchaseId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(listingId)
        // Flag 0 marks null, and flag 1 is followed by the value: noteId 7 writes 1 then 7, while
        // a null noteId writes only 0.
        if (noteId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noteId!!)
        }
        if (offerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerId!!)
        }
        if (purchaseId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(purchaseId!!)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<SaveNoteRequest> {
        override fun createFromParcel(`in`: Parcel): SaveNoteRequest {
            // Each Int field reads its flag first and reads a value only when the flag is
            // non-zero, so reading in a different order from writeToParcel would shift every later
            // field.
            return SaveNoteRequest(
                text = `in`.readString(),
                listingId = `in`.readString(),
                noteId = if (`in`.readInt() == 0) null else `in`.readInt(),
                offerId = if (`in`.readInt() == 0) null else `in`.readInt(),
                purchaseId = if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<SaveNoteRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SaveNoteRequest> = Creator()
    }
}
