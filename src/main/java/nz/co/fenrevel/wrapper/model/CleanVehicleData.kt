/*
 * Carries a vehicle's clean-vehicle status, amounts and disclaimer, which Jackson reads from JSON
 * and Android moves through Parcels. All five fields are nullable. writeToParcel puts an int flag
 * before each of the four non-string values, 0 for null and 1 for present, and createFromParcel
 * reads that flag to decide whether to read the value. The read order in CREATOR must mirror the
 * write order exactly.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CleanVehicleData @JsonCreator constructor(
    @param:JsonProperty("Status") val status: CleanVehicleStatusEnum?,
    @param:JsonProperty("Amount") val amount: Double?,
    @param:JsonProperty("PriceInclusive") val priceInclusive: Double?,
    @param:JsonProperty("PriceExclusive") val priceExclusive: Double?,
    @param:JsonProperty("Disclaimer") val disclaimer: String?

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its constant name, not its numeric value, and restored
                // with the enum's built-in valueOf(String), which throws if the reading side does
                // not know the name.
                writeString(status.name)
            }
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
            if (priceInclusive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(priceInclusive)
            }
            if (priceExclusive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(priceExclusive)
            }
            // No flag is needed here, because writeString and readString already carry null.
            writeString(disclaimer)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CleanVehicleData> = object
            : Parcelable.Creator<CleanVehicleData> {

            override fun createFromParcel(source: Parcel): CleanVehicleData {
                return CleanVehicleData(
                    status = if (source.readInt() == 0) null else {
                        CleanVehicleStatusEnum.valueOf(source.readString()!!)
                    },
                    amount = if (source.readInt() == 0) null else source.readDouble(),
                    priceInclusive = if (source.readInt() == 0) null else source.readDouble(),
                    priceExclusive = if (source.readInt() == 0) null else source.readDouble(),
                    disclaimer = source.readString()
                )
            }

            override fun newArray(size: Int): Array<CleanVehicleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
