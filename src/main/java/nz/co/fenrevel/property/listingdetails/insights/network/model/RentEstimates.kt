package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.listingdetails.network.serializer.DateSerializer

/**
 * Parcelable model for Rent Estimate Insights Section details
 *
 * @property updatedDate Last updated date of the rental insights
 * @property estimatedPricePerWeekRangeDisplay Estimated price range for the rental of property
 * @property estimatedRentalYieldDisplay Estimated Rental Yield of the property
 */
@Serializable
@Instrumented
data class RentEstimates(
    @SerialName("UpdatedDate")
    @Serializable(with = DateSerializer::class)
    val updatedDate: Date? = null,

    @SerialName("EstimatedPricePerWeekRangeDisplay")
    val estimatedPricePerWeekRangeDisplay: String,

    @SerialName("EstimatedRentalYieldDisplay")
    val estimatedRentalYieldDisplay: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and Creator.createFromParcel reads them back in
     * exactly this order, so any reorder or new field must change both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Date is Serializable, so a null updatedDate is written as well and read back as null.
        dest.writeSerializable(updatedDate)
        dest.writeString(estimatedPricePerWeekRangeDisplay)
        dest.writeString(estimatedRentalYieldDisplay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentEstimates> = Creator()
    }

    /**
     * Creator for creating RentEstimates objects from parcels
     */
    @Instrumented
    class Creator : Parcelable.Creator<RentEstimates> {
        /**
         * The !! on each string fails with a NullPointerException if the parcel holds no string at
         * that position, because both display fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = RentEstimates(
            updatedDate = parcel.readSerializable() as Date?,
            estimatedPricePerWeekRangeDisplay = parcel.readString()!!,
            estimatedRentalYieldDisplay = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RentEstimates?> {
            return arrayOfNulls(size)
        }
    }
}
