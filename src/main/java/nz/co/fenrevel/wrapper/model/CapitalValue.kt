/*
 * Holds a property's capital, land and improvement values as display strings, plus the date they
 * were updated. Jackson builds it from JSON, and it is passed between Android components as a
 * Parcelable. A Parcel is read back by position, so writeToParcel and CREATOR.createFromParcel
 * must handle the four fields in the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class CapitalValue @JsonCreator constructor(
    @param:JsonProperty("UpdatedDate") val updatedDate: Date,
    @param:JsonProperty("CapitalValueDisplay") val capitalValueDisplay: String,
    @param:JsonProperty("LandValueDisplay") val landValueDisplay: String,
    @param:JsonProperty("ImprovementValueDisplay") val improvementValueDisplay: String

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The Date goes through Java serialization, so createFromParcel reads it back with
            // readSerializable and a cast to Date.
            writeSerializable(updatedDate)
            writeString(capitalValueDisplay)
            writeString(landValueDisplay)
            writeString(improvementValueDisplay)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalValue> = object
            : Parcelable.Creator<CapitalValue> {

            override fun createFromParcel(source: Parcel): CapitalValue {
                return CapitalValue(
                    updatedDate = source.readSerializable() as Date,
                    capitalValueDisplay = source.readString()!!,
                    landValueDisplay = source.readString()!!,
                    improvementValueDisplay = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CapitalValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
