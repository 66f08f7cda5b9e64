/*
 * Holds one property sale's price, date, data source and price-hidden flag, parsed from JSON and
 * carried as a Parcelable. Sorting a list of sales puts the latest one at index 0. The Creator
 * reads the four fields back in the exact order that writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
data class LatestSale @JsonCreator constructor(
    @param:JsonProperty("SoldPrice") val soldPrice: Int,
    @param:JsonProperty("SoldDate") val soldDate: Date,
    @param:JsonProperty("SoldDataSource") val soldDataSource: SoldDataSource,
    @param:JsonProperty("IsPriceHidden") val isPriceHidden: Boolean
) : Parcelable, Comparable<LatestSale> {

    // Newest sale first
    override fun compareTo(other: LatestSale) = other.soldDate.compareTo(soldDate)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(soldPrice)
            // The Date goes through Java serialization and is cast back to Date on read.
            writeSerializable(soldDate)
            // SoldDataSource writes itself inline, so its CREATOR must consume exactly those bytes
            // before the boolean is read.
            soldDataSource.writeToParcel(dest, flags)
            // The boolean travels as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (isPriceHidden) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LatestSale> {
        override fun createFromParcel(parcel: Parcel): LatestSale {
            return parcel.run {
                LatestSale(
                    readInt(),
                    readSerializable() as Date,
                    SoldDataSource.CREATOR.createFromParcel(this),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<LatestSale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestSale> = Creator()
    }
}
