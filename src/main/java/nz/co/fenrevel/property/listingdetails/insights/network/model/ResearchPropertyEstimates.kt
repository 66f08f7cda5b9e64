package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.listingdetails.network.serializer.DateSerializer

/**
 * Parcelable model for research property estimates
 *
 * @property isUpdatedToday Whether the estimates were last updated today
 * @property updatedDate Last updated date of these estimates
 * @property isAgentAppraised Whether the estimates are agent appraised
 * @property estimatedMarketPriceRangeDisplay Estimated market price range of the property
 * @property suburbName Suburb Name
 * @property suburbNearbySalesUrl Suburb Nearby Sales url
 */
@Serializable
@Instrumented
data class ResearchPropertyEstimates(
    @SerialName("IsUpdatedToday")
    val isUpdatedToday: Boolean,

    @SerialName("UpdatedDate")
    @Serializable(with = DateSerializer::class)
    val updatedDate: Date?,

    @SerialName("IsAgentAppraised")
    val isAgentAppraised: Boolean,

    @SerialName("EstimatedMarketPriceRangeDisplay")
    val estimatedMarketPriceRangeDisplay: String,

    @SerialName("SuburbName")
    private val suburbName: String,

    @SerialName("SuburbNearbySalesUrl")
    private val suburbNearbySalesUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, because a parcel holds bare values with
     * no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as an int, 1 for true and 0 for false, and read back as true for any
        // non-zero value.
        dest.writeInt(if (isUpdatedToday) 1 else 0)
        dest.writeSerializable(updatedDate)
        dest.writeInt(if (isAgentAppraised) 1 else 0)
        dest.writeString(estimatedMarketPriceRangeDisplay)
        dest.writeString(suburbName)
        dest.writeString(suburbNearbySalesUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResearchPropertyEstimates> = Creator()
    }

    /**
     * Creator for the ResearchPropertyEstimates
     */
    @Instrumented
    class Creator : Parcelable.Creator<ResearchPropertyEstimates> {
        /**
         * Each read consumes the next value in the parcel, so these locals follow the
         * writeToParcel order, not the constructor order.
         */
        override fun createFromParcel(parcel: Parcel): ResearchPropertyEstimates {
            val isUpdatedToday = parcel.readInt() != 0
            val updatedDate = parcel.readSerializable() as Date?
            val isAgentAppraised = parcel.readInt() != 0
            // The three string fields are non-null, so a null read here throws instead of building
            // a half-filled object.
            val estimatedMarketPriceRangeDisplay = parcel.readString()!!
            val suburbName = parcel.readString()!!
            val suburbNearbySalesUrl = parcel.readString()!!
            // The arguments are positional, so they must keep the order of the constructor
            // parameters.
            return ResearchPropertyEstimates(
                isUpdatedToday,
                updatedDate,
                isAgentAppraised,
                estimatedMarketPriceRangeDisplay,
                suburbName,
                suburbNearbySalesUrl
            )
        }

        override fun newArray(size: Int): Array<ResearchPropertyEstimates?> {
            return arrayOfNulls(size)
        }
    }
}
