/*
 * Describes one shipping method of a listing, read from JSON by Jackson and moved between Android
 * components as a Parcelable. writeToParcel writes the enum name, then puts a 0/1 presence int
 * before each nullable number, and writes the tax list as a count followed by each TaxRate's own
 * parcel data. Creator.createFromParcel reads these back in exactly the same order, so adding or
 * reordering a field means changing both sides together.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.offers.ShippingOption
import kotlinx.parcelize.parcelableCreator

/**
 * Shipping methods of listing
 */
@Instrumented
data class ShippingMethod @JsonCreator constructor(
    @JsonProperty("Type") val type: ShippingOption,
    @JsonProperty("Price") val price: Double? = null,
    @JsonProperty("Method") val method: String? = null,
    @JsonProperty("ShippingId") val shippingId: Long? = null,
    @JsonProperty("TaxesIncluded") val taxesIncluded: List<TaxRate>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so createFromParcel restores it with valueOf, which throws
        // if the string is not a ShippingOption constant.
        dest.writeString(this.type.name)
        if (this.price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.price)
        }
        // writeString accepts null, so method needs no presence flag, unlike price and shippingId.
        dest.writeString(this.method)
        if (this.shippingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.shippingId)
        }
        if (this.taxesIncluded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list of two rates is written as 1, 2, then each rate's fields; an empty list is
            // written as 1, 0 and reads back as an empty list rather than null.
            dest.writeInt(this.taxesIncluded.size)
            for (rate in this.taxesIncluded) {
                rate.writeToParcel(dest, flags)
            }
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(source: Parcel): ShippingMethod {
            val option = ShippingOption.valueOf(source.readString()!!)
            val price: Double? = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }

            val method = source.readString()
            val shippingId: Long? = if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }

            val taxesIncluded: List<TaxRate>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<TaxRate>(size)

                for (i in 0 until size) {
                    // Each element is rebuilt through the TaxRate creator that parcelableCreator
                    // looks up, and it must consume exactly what rate.writeToParcel wrote or every
                    // later read shifts.
                    list.add(parcelableCreator<TaxRate>().createFromParcel(source))
                }

                list
            }

            return ShippingMethod(option, price, method, shippingId, taxesIncluded)
        }

        override fun newArray(size: Int): Array<ShippingMethod?> {
            return Array<ShippingMethod?>(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethod> = Creator()
    }
}
