package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Ldp notice container
 *
 * @property title Title of the notice
 * @property subtitle Subtitle of the notice
 * @property message Main message of the notice
 * @property learnMoreLinkText Learn more link text
 * @property learnMoreLinkUrl Learn more link url
 * @property iconName Identifier for the icon to display
 * @property style Optional identifier for the desired display style
 *
 * @property CREATOR A Parcelable Creator implementation needed for the Android Parcelable interface
 */
@Instrumented
data class LdpNotice @JsonCreator constructor(
    @JsonProperty("Title")
    private val title: String?,
    @JsonProperty("Subtitle")
    private val subtitle: String?,
    @JsonProperty("Message")
    private val message: String?,
    @JsonProperty("LearnMoreLinkText")
    private val learnMoreLinkText: String?,
    @JsonProperty("LearnMoreLinkUrl")
    private val learnMoreLinkUrl: String?,
    @JsonProperty("IconName")
    private val iconName: String?,
    @JsonProperty("Style")
    private val style: Int?
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must mirror createFromParcel's read order exactly. Parcels carry no field
     * names, so any mismatch misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(subtitle)
            writeString(message)
            writeString(learnMoreLinkText)
            writeString(learnMoreLinkUrl)
            writeString(iconName)
            // A 0 flag marks a null style with nothing after it. A 1 flag is followed by the style
            // int, so style 2 becomes 1 then 2.
            if (style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(style)
            }
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<LdpNotice> {
        override fun createFromParcel(parcel: Parcel): LdpNotice {
            // Six strings are read in write order, then the flag. The extra int is consumed only
            // when the flag says a style was written.
            return LdpNotice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            )
        }

        override fun newArray(size: Int): Array<LdpNotice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdpNotice> = Creator()
    }
}
