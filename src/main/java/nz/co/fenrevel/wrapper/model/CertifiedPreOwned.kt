/*
 * Holds a light and a dark logo URL read from JSON and parcels them by hand. writeToParcel writes
 * logoUrl and then darkLogoUrl, and Creator reads two strings back in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CertifiedPreOwned @JsonCreator constructor(
    @JsonProperty("LogoUrl") val logoUrl: String? = null,
    @JsonProperty("DarkModeLogoUrl") val darkLogoUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logoUrl)
        parcel.writeString(darkLogoUrl)
    }

    class Creator : Parcelable.Creator<CertifiedPreOwned> {
        override fun createFromParcel(parcel: Parcel): CertifiedPreOwned {
            // The first readString fills logoUrl and the second fills darkLogoUrl. Swapping them,
            // or the writes above, would swap the two URLs silently. A null from readString fits
            // the nullable properties.
            return CertifiedPreOwned(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CertifiedPreOwned?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertifiedPreOwned> = Creator()
    }
}
