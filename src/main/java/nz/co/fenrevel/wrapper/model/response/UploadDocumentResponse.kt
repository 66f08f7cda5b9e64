/*
 * Holds the integer SavedDocumentId that Jackson reads from a JSON response through the annotated
 * constructor. It travels through an Android Parcel as a single int: writeToParcel writes that
 * int, and Creator reads it back to rebuild the object.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UploadDocumentResponse @JsonCreator constructor(
        @param:JsonProperty("SavedDocumentId") val savedDocumentId: Int
) : GenericResponse(), Parcelable {

    @Instrumented
    class Creator : Parcelable.Creator<UploadDocumentResponse> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentResponse {
            // Reads back the one int that writeToParcel stores, so any new field must be written
            // and read in the same order in both places.
            return UploadDocumentResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<UploadDocumentResponse?> {
            return arrayOfNulls(size)
        }

    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(savedDocumentId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadDocumentResponse> = Creator()
    }
}
