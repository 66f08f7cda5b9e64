/*
 * Carries a relist request for one listing, read from JSON by Jackson and passed between Android
 * components as a Parcelable. writeToParcel and the nested Creator must write and read the same
 * fields in the same order, and CREATOR is what the platform uses to rebuild an instance.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Relist item entity
 *
 * @property listingId The ID of the listing to relist.
 * @property returnDetails True to return successfully relisted item details
 */
@Instrumented
data class RelistItem @JsonCreator constructor(
    @JsonProperty("ListingId") val listingId: Long,
    @JsonProperty("ReturnListingDetails") val returnDetails: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(this.listingId)
        // Null is written as a single 0, and a value as 1 followed by 1 or 0, so true becomes 1,1
        // and false becomes 1,0.
        if (this.returnDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.returnDetails) 1 else 0)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<RelistItem> {
        override fun createFromParcel(source: Parcel): RelistItem {
            return RelistItem(
                source.readLong(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RelistItem?> {
            return Array<RelistItem?>(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelistItem> = Creator()
    }
}
