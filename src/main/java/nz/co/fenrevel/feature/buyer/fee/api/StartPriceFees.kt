/*
 * Carries the buyer-fee pricing for a start price, built from JSON by Jackson through the
 * annotated constructor and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a matched pair: fields go out and come back in the same fixed order,
 * and the CREATOR companion is what the platform calls to rebuild an instance.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class StartPriceFees @JsonCreator constructor(
    @JsonProperty("OriginalPrice") val originalPrice: Double?,
    @JsonProperty("BuyerFeePrice") val buyerFeePrice: Double?,
    @JsonProperty("TotalPriceIncBuyerFee") val totalPriceIncBuyerFee: Double?,
    @JsonProperty("BuyerFeeMessaging") val buyerFeeMessaging: String?,
    @JsonProperty("BuyerFeeCurrentTierId") val buyerFeeCurrentTierId: Int?,
    @JsonProperty("BuyerFeeNotice") val buyerFeeNotice: BuyerFeeNotice?,
    @JsonProperty("NonFeeNotice") val nonFeeNotice: NonFeeNotice?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BuyerFeeNotice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NonFeeNotice.CREATOR.createFromParcel(parcel)
    )

    /**
     * Write order must match the constructor's read order field for field; swapping originalPrice
     * and buyerFeePrice here would swap their values on read without any error, since both are
     * doubles.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice)
        }
        if (buyerFeePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(buyerFeePrice)
        }
        if (totalPriceIncBuyerFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPriceIncBuyerFee)
        }
        // No presence flag is written here, because writeString records a null itself and
        // readString returns it as null.
        parcel.writeString(buyerFeeMessaging)
        if (buyerFeeCurrentTierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyerFeeCurrentTierId)
        }
        if (buyerFeeNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested notice writes its fields inline with no class name, so the reader must
            // call BuyerFeeNotice.CREATOR directly after seeing flag 1.
            buyerFeeNotice.writeToParcel(parcel, flags)
        }
        if (nonFeeNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nonFeeNotice.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StartPriceFees> {
        override fun createFromParcel(parcel: Parcel): StartPriceFees {
            return StartPriceFees(parcel)
        }

        override fun newArray(size: Int): Array<StartPriceFees?> {
            return arrayOfNulls(size)
        }
    }
}
