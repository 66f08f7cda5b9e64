/*
 * Holds one showroom entry that Jackson builds from a JSON object through the annotated
 * constructor, matching the capitalised keys. It can also pass between Android components as a
 * Parcelable. writeToParcel flattens the seven fields into a Parcel and CREATOR rebuilds them, so
 * the two must agree on field order and on each field's type.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class NewCarShowRoomModel @JsonCreator constructor(
    @param:JsonProperty("Id") @field:JsonProperty("Id") private val id: Int,
    @param:JsonProperty("PhotoUrl") @field:JsonProperty("PhotoUrl") private val photoUrl: String,
    @param:JsonProperty("RelativeUrl") @field:JsonProperty("RelativeUrl") private val relativeUrl: String,
    @param:JsonProperty("MakeId") @field:JsonProperty("MakeId") private val makeId: String,
    @param:JsonProperty("MakeName") @field:JsonProperty("MakeName") private val makeName: String,
    @param:JsonProperty("ModelYear") @field:JsonProperty("ModelYear") private val modelYear: Int,
    @param:JsonProperty("Name") @field:JsonProperty("Name") private val name: String
) : GenericResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the two Ints and five Strings in constructor order. createFromParcel reads them back
     * in exactly this order, so reordering or adding a field here without the same change there
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(photoUrl)
        dest.writeString(relativeUrl)
        dest.writeString(makeId)
        dest.writeString(makeName)
        dest.writeInt(modelYear)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarShowRoomModel> = object : Parcelable.Creator<NewCarShowRoomModel> {
            override fun createFromParcel(source: Parcel): NewCarShowRoomModel {
                // Every string field is declared non-null, so writeToParcel never writes a null
                // and each !! only asserts that; a Parcel holding a null at one of these positions
                // would throw here instead of producing an object.
                return NewCarShowRoomModel(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NewCarShowRoomModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
