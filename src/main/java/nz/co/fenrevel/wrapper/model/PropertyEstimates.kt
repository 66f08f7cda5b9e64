/*
 * Holds the result of matching a property: whether it matched, related page and suburb strings,
 * and optional property, rent and capital value estimates. Jackson builds it from JSON, and it
 * also extends GenericResponse. As a Parcelable it writes its own fields, then hands each present
 * nested object the same Parcel. Reading follows the same sequence, so any change to one side must
 * be made to the other.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class PropertyEstimates @JsonCreator constructor(
    @param:JsonProperty("IsMatched") val isMatched: Boolean,
    @param:JsonProperty("FullDetailPageUrl") val fullDetailPageUrl: String?,
    @param:JsonProperty("TMSuburb") val tmSuburb: String?,
    @param:JsonProperty("TMSuburbUrlToHomes") val tmSuburbUrlToHomes: String?,
    @param:JsonProperty("PropertyEstimates") val researchPropertyEstimates: ResearchPropertyEstimates?,
    @param:JsonProperty("RentEstimates") val rentEstimates: RentEstimates?,
    @param:JsonProperty("CapitalValue") val capitalValue: CapitalValue?

) : GenericResponse(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The Boolean travels as an int, and createFromParcel treats any non-zero value as
            // true.
            writeInt((if (isMatched) 1 else 0))
            writeString(fullDetailPageUrl)
            writeString(tmSuburb)
            writeString(tmSuburbUrlToHomes)
            // Each nested object is preceded by a 0/1 presence flag. When the flag is 1, the
            // object's fields follow inline in this same Parcel, and the nested type's CREATOR
            // reads them from there.
            if (researchPropertyEstimates == null) {
                writeInt(0)
            } else {
                writeInt(1)
                researchPropertyEstimates.writeToParcel(dest, flags)
            }
            if (rentEstimates == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rentEstimates.writeToParcel(dest, flags)
            }
            if (capitalValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                capitalValue.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyEstimates> = object
            : Parcelable.Creator<PropertyEstimates> {

            override fun createFromParcel(source: Parcel): PropertyEstimates {
                return PropertyEstimates(
                    isMatched = source.readInt() != 0,
                    fullDetailPageUrl = source.readString(),
                    tmSuburb = source.readString(),
                    tmSuburbUrlToHomes = source.readString(),
                    researchPropertyEstimates = if (source.readInt() == 0) null else {
                        ResearchPropertyEstimates.CREATOR.createFromParcel(source)
                    },
                    rentEstimates = if (source.readInt() == 0) null else {
                        RentEstimates.CREATOR.createFromParcel(source)
                    },
                    capitalValue = if (source.readInt() == 0) {
                        null
                    } else {
                        CapitalValue.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<PropertyEstimates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
