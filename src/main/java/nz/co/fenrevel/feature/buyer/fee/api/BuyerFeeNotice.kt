package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Buyer fee notice container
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
data class BuyerFeeNotice @JsonCreator constructor(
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
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back exactly. Reordering,
     * adding or removing a write here without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(subtitle)
            writeString(message)
            writeString(learnMoreLinkText)
            writeString(learnMoreLinkUrl)
            writeString(iconName)
            // A presence flag comes before the nullable style: 0 means null and no value follows;
            // 1 means the next int is the style. For example, style 3 writes 1 then 3.
            if (style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(style)
            }
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<BuyerFeeNotice> {
        override fun createFromParcel(parcel: Parcel): BuyerFeeNotice {
            // Reads follow the write order: six strings, then the style flag. The style int is
            // read only when the flag is nonzero.
            return BuyerFeeNotice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            )
        }

        override fun newArray(size: Int): Array<BuyerFeeNotice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerFeeNotice> = Creator()
    }
}
