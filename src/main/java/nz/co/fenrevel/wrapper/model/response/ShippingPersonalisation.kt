/*
 * Holds shipping personalisation details read from JSON and moves them across Android Parcels by
 * hand. writeToParcel and createFromParcel share one layout: the default flag as an Int, a
 * presence Int for the eligibility enum followed by its name only when present, then the
 * description and the location string.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ShippingPersonalisation @JsonCreator constructor(
    @JsonProperty("IsDefault") val isDefault: Boolean = false,
    @JsonProperty("EligibilityForDefaultEnum") val eligibilityForDefaultEnum: EligibilityForDefaultEnum?,
    @JsonProperty("EligibilityForDefaultDescription") val eligibilityForDefaultDescription: String?,
    @JsonProperty("LocationFromPostCode") val locationFromPostCode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDefault) 1 else 0)
        // The enum is stored by its name behind a 0 or 1 presence marker, so a null value
        // round-trips without valueOf ever seeing a missing name.
        if (eligibilityForDefaultEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(eligibilityForDefaultEnum.name)
        }
        dest.writeString(eligibilityForDefaultDescription)
        dest.writeString(locationFromPostCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingPersonalisation> =
            object : Parcelable.Creator<ShippingPersonalisation> {
                override fun createFromParcel(`in`: Parcel): ShippingPersonalisation {
                    return ShippingPersonalisation(
                        isDefault = (`in`.readInt() != 0),
                        eligibilityForDefaultEnum = if (`in`.readInt() == 0) null else EligibilityForDefaultEnum.valueOf(`in`.readString()!!),
                        eligibilityForDefaultDescription = `in`.readString(),
                        locationFromPostCode = `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<ShippingPersonalisation?> {
                    return arrayOfNulls<ShippingPersonalisation>(size)
                }
            }
    }
}
