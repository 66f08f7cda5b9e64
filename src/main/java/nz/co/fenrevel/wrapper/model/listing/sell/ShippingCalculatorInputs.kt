/*
 * Carries the optional package and delivery inputs for a shipping calculator, mapped from JSON by
 * Jackson, and moves them through an Android Parcel. Each of the nine nullable fields is written
 * as an int presence flag (0 for null, 1 otherwise) followed by its value, and createFromParcel
 * reads them back in the same order. Adding, removing or reordering a field therefore means
 * changing both methods together, or every later read lands on the wrong bytes. Booleans are
 * stored as ints.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Available inputs to the shipping calculator service.
 */
@Instrumented
data class ShippingCalculatorInputs @JsonCreator constructor(
        @JsonProperty("IsBoxType") private val isBoxType: Boolean? = null,
        @JsonProperty("Width") private val width: Double? = null,
        @JsonProperty("Height") private val height: Double? = null,
        @JsonProperty("Depth") private val depth: Double? = null,
        @JsonProperty("isSignatureRequired") private val isSignatureRequired: Boolean? = null,
        @JsonProperty("IsRural") private val isRural: Boolean? = null,
        @JsonProperty("PackagingOption") private val packagingOption: Long? = null,
        @JsonProperty("WeightOption") private val weightOption: Long? = null,
        @JsonProperty("FilterOption") private val filterOption: Long? = null) : Parcelable {

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ShippingCalculatorInputs> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean takes two ints, the flag and then 1 for true or 0 for false; e.g. false writes
        // 1, 0 while null writes a lone 0, so null and false stay distinct.
        isBoxType?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        // A null width writes only the int 0, so the next field's flag follows straight after it
        // with no gap for the missing double.
        width?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
        height?.let { dest.writeInt(1);dest.writeDouble(it) } ?: dest.writeInt(0)
        depth?.let { dest.writeInt(1); dest.writeDouble(it) } ?:dest.writeInt(0)
        isSignatureRequired?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        isRural?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        // The Long option codes use the same flag-then-value layout through writeLong.
        packagingOption?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        weightOption?.let {  dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        filterOption?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
    }

    @Instrumented
    class Creator : Parcelable.Creator<ShippingCalculatorInputs> {
        override fun createFromParcel(parcel: Parcel): ShippingCalculatorInputs {
            // Kotlin evaluates named arguments in the order they appear here, so each flag read is
            // followed by its value read before the next field starts, matching writeToParcel.
            return ShippingCalculatorInputs(
                    isBoxType = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    width = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    height = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    depth = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    isSignatureRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isRural = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    packagingOption = if (parcel.readInt() == 0) null else parcel.readLong(),
                    weightOption = if (parcel.readInt() == 0) null else parcel.readLong(),
                    filterOption = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ShippingCalculatorInputs?> {
            return arrayOfNulls(size)
        }
    }
}
