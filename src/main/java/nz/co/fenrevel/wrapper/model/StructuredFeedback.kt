/*
 * Holds feedback on a listing: a success flag, the listing id, an optional description, and
 * optional item and member feedback objects, read by Jackson and parcelled by hand. Writer and
 * Creator must agree on the order: flag, id, description, then for each nested object a 1/0
 * presence marker followed by its own parcel data.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

@Instrumented
public data class StructuredFeedback @JsonCreator constructor(
    @JsonProperty("Success")
    private val success: Boolean,
    @JsonProperty("ListingId")
    private val listingId: String,
    @JsonProperty("Description")
    private val description: String? = null,
    @JsonProperty("ItemFeedback")
    private val itemFeedback: ItemFeedback? = null,
    @JsonProperty("MemberFeedback")
    private val memberFeedback: MemberFeedback? = null
) : Parcelable {
    @SuppressWarnings("SpreadOperator")
    public override fun describeContents(): Int = 0

    @SuppressWarnings("SpreadOperator")
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, and Creator maps any non-zero value back to true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(listingId)
        dest.writeString(description)
        // The marker tells the reader whether nested fields follow. Writing nothing for a null
        // object would shift every later read.
        if (itemFeedback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            itemFeedback.writeToParcel(dest, flags)
        }

        if (memberFeedback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            memberFeedback.writeToParcel(dest, flags)
        }
    }

    @Instrumented
    public class Creator: Parcelable.Creator<StructuredFeedback> {
        public override fun newArray(size: Int): Array<StructuredFeedback?> = arrayOfNulls(size)
        /**
         * Named arguments run in the order written, which matches the write order. The two marker
         * checks are phrased oppositely, but both give null for 0. Otherwise each nested object is
         * read with the creator from parcelableCreator.
         */
        public override fun createFromParcel(parcel: Parcel): StructuredFeedback {
            return StructuredFeedback(
                success = parcel.readInt() != 0,
                listingId = parcel.readString()!!,
                description = parcel.readString(),
                itemFeedback = if (parcel.readInt() == 0) null else parcelableCreator<ItemFeedback>().createFromParcel(parcel),
                memberFeedback = if (parcel.readInt() != 0) parcelableCreator<MemberFeedback>().createFromParcel(parcel) else null
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StructuredFeedback> = Creator()
    }
}
