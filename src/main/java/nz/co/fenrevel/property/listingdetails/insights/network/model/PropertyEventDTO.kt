/*
 * Models one property event from the API. It is decoded through kotlinx.serialization with
 * capitalized JSON keys and a custom date serializer, and passed between Android components as a
 * Parcelable. The parcel constructor must read fields in the same order writeToParcel writes them:
 * the type name, the serialized date, then for each optional payload an int flag followed by that
 * payload's own data.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.fenrevel.property.listingdetails.network.serializer.DateSerializer

@Serializable
@Instrumented
/**
 *  A property event item
 *
 *  @property type event type
 *  @property date event date
 *  @property propertySale sale event data
 *  @property valuation valuation event data
 *  @property built built event data
 *  @property consent consent event data
 */
data class PropertyEventDTO(
    @SerialName("Type")
    val type: PropertyEventType = PropertyEventType.UNKNOWN,
    @Serializable(with = DateSerializer::class)
    @SerialName("Date")
    val date: Date? = null,
    @SerialName("PropertySale")
    val propertySale: PropertySale? = null,
    @SerialName("Valuation")
    val valuation: PropertyValuation? = null,
    @SerialName("Built")
    val built: PropertyBuilt? = null,
    @SerialName("ConsentIssued")
    val consent: PropertyConsentIssue? = null,
) : Parcelable {
    /**
     * Rebuilds an event in the exact order writeToParcel uses. A missing type string or a name
     * matching no enum constant makes this throw. Each nonzero flag triggers the nested creator,
     * so flags 0,1,0,0 give only a valuation.
     */
    constructor(
        parcel: Parcel
    ) : this(
        PropertyEventType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcelableCreator<PropertySale>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<PropertyValuation>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<PropertyBuilt>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<PropertyConsentIssue>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the enum constant name (such as SALE) rather than its serial name, because the
        // parcel constructor decodes it with valueOf.
        parcel.writeString(type.name)
        parcel.writeSerializable(date)
        // A null payload writes only 0, so the reader knows no payload data follows; 1 means the
        // payload's fields come next.
        if (propertySale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            propertySale.writeToParcel(parcel, flags)
        }
        if (valuation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            valuation.writeToParcel(parcel, flags)
        }
        if (built == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            built.writeToParcel(parcel, flags)
        }
        if (consent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consent.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyEventDTO> = object : Parcelable.Creator<PropertyEventDTO> {
            override fun createFromParcel(parcel: Parcel): PropertyEventDTO {
                return PropertyEventDTO(parcel)
            }

            override fun newArray(size: Int): Array<PropertyEventDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
