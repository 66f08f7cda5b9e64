/*
 * Wraps a single URL as the home action tagged "OpenUrl", built by Jackson from the "Url" key and
 * stored in a Parcel as one string.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@JsonTypeName("OpenUrl")
data class OpenUrl @JsonCreator constructor(
    @JsonProperty("Url") val url: String
) : MotorsHomeAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<OpenUrl> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            OpenUrl(
                readString()
            )
        }

        override fun newArray(size: Int): Array<OpenUrl?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OpenUrl> = Creator()
    }
}
