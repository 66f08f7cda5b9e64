/*
 * Holds two image strings built from JSON by Jackson and lets Android pass them between components
 * as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DealerBannerImages @JsonCreator constructor(@param:JsonProperty("Original") val origin: String?,
                                                       @param:JsonProperty("Small") val small: String?) : Parcelable {
    /**
     * Only strings are written, with no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes origin then small; createFromParcel reads them back in this same order, so both sides
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(small)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerBannerImages> = object : Parcelable.Creator<DealerBannerImages> {
            override fun createFromParcel(`in`: Parcel): DealerBannerImages {
                return DealerBannerImages(
                    `in`.readString(),
                    `in`.readString())
            }

            override fun newArray(size: Int): Array<DealerBannerImages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
