/*
 * Carries a listing's optional Instavid360 spinner and video links, read from JSON and passed
 * between Android components as a Parcelable. Each field is a nullable string, so writeToParcel
 * and Creator pass the four values straight through in one fixed order, with no presence markers.
 */
package nz.co.fenrevel.wrapper.model.motors.instavid360

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MotorsExternalMedia @JsonCreator constructor(
    @param:JsonProperty("Instavid360SpinnerId") val instavid360SpinnerId: String? = null,
    @param:JsonProperty("Instavid360SpinnerThumbnailUrl") val instavid360SpinnerThumbnailUrl: String? = null,
    @param:JsonProperty("VideoUrl") val videoUrl: String? = null,
    @param:JsonProperty("VideoThumbnailUrl") val videoThumbnailUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the values end up in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instavid360SpinnerId)
        dest.writeString(instavid360SpinnerThumbnailUrl)
        dest.writeString(videoUrl)
        dest.writeString(videoThumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorsExternalMedia> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<MotorsExternalMedia> {

        override fun createFromParcel(parcel: Parcel) =
            MotorsExternalMedia(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MotorsExternalMedia?> = arrayOfNulls(size)
    }
}
