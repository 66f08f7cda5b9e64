/*
 * Models a property's capital, land and improvement value display strings and an optional update
 * date, decoded from JSON with kotlinx.serialization and carried between Android components
 * through a hand-written Parcelable.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.fenrevel.property.listingdetails.network.serializer.DateSerializer

@Serializable
@Instrumented
data class CapitalValue(
    @Serializable(with = DateSerializer::class)
    @SerialName("UpdatedDate")
    val updatedDate: Date? = null,
    @SerialName("CapitalValueDisplay")
    val capitalValueDisplay: String,
    @SerialName("LandValueDisplay")
    val landValueDisplay: String,
    @SerialName("ImprovementValueDisplay")
    val improvementValueDisplay: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel; writeSerializable also handles a
     * null updatedDate.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(updatedDate)
        dest.writeString(capitalValueDisplay)
        dest.writeString(landValueDisplay)
        dest.writeString(improvementValueDisplay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalValue> = Creator()
    }

    class Creator : Parcelable.Creator<CapitalValue> {
        /**
         * The display strings are non-null, so a null read throws rather than building an object.
         */
        override fun createFromParcel(parcel: Parcel): CapitalValue {
            return CapitalValue(
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CapitalValue?> {
            return arrayOfNulls(size)
        }
    }
}
