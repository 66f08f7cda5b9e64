package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Non fee notice container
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
data class NonFeeNotice @JsonCreator constructor(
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

    override fun describeContents() = 0

    /**
     * The order here is the contract with createFromParcel. Both must change together, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(subtitle)
            writeString(message)
            writeString(learnMoreLinkText)
            writeString(learnMoreLinkUrl)
            writeString(iconName)
            // Nullable style is encoded as a flag (0 for null, 1 for present) followed by the
            // value only when present. For example, style 5 writes 1 then 5.
            if (style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(style)
            }
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<NonFeeNotice> {
        override fun createFromParcel(parcel: Parcel): NonFeeNotice {
            // Reads mirror writeToParcel: six strings, then the flag, then the style only when the
            // flag is not 0.
            return NonFeeNotice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            )
        }

        override fun newArray(size: Int): Array<NonFeeNotice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonFeeNotice> = Creator()
    }
}
