package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

/**
 * Represents a listings sale record
 * @property soldDate The date the property was sold
 * @property soldPrice The price the property was sold at
 */
@PaperParcel
data class SaleRecord @JsonCreator constructor(
    @JsonProperty("SoldDate")
    val soldDate: Date,
    @JsonProperty("SoldPrice")
    val soldPrice: Int
) : Comparable<SaleRecord>,
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleRecord> = PaperParcelSaleRecord.CREATOR
    }

    // Newest sale first
    override fun compareTo(other: SaleRecord): Int {
        // Arguments are swapped relative to natural order, so sorting puts the latest soldDate
        // first; equal dates compare as 0.
        return other.soldDate.compareTo(soldDate)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing goes through the generated PaperParcel class, which must match its CREATOR's
        // read order.
        PaperParcelSaleRecord.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
