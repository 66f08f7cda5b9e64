/*
 * Holds shipping data read from JSON by Jackson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step: each nullable field is
 * written as an int flag and then its value, and is read back in the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class ShippingDetails
@JsonCreator constructor(
        @JsonProperty("ShippingTemplateId")
        private val shippingTemplateId: Long? = null,
        @JsonProperty("SuggestedShipping")
        val suggestedShipping: SuggestedShipping? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null, while 1 is followed by the long, so a null id takes one int in the
        // parcel.
        if (shippingTemplateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(shippingTemplateId)
        }
        if (suggestedShipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            suggestedShipping.writeToParcel(dest, flags)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<ShippingDetails> {
        override fun createFromParcel(parcel: Parcel): ShippingDetails {
            // Reads flags and values in exactly the order writeToParcel wrote them; any mismatch
            // shifts every later read onto the wrong bytes.
            return ShippingDetails(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<SuggestedShipping>().createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<ShippingDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static field by name when it rebuilds instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDetails> = Creator()
    }
}
