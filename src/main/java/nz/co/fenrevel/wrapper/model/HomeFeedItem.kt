package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**

Information relating to a Home Feed Item.

@property type Type that defines how the item should be displayed.
@property displayName Display name of the feed item.
@property isPlaceholder Indicator of whether this feed item is a placeholder or not (used to demarcate different segments in the home feed).
@property urlParameters List of URL parameters associated with this Home Feed Item.

 */
@PaperParcel
data class HomeFeedItem @JsonCreator constructor(
    @JsonProperty("Type")
    val type : HomeFeedEventType,
    @JsonProperty("DisplayName")
    val displayName : String,
    @JsonProperty("IsPlaceholder")
    val isPlaceholder : Boolean,
    @JsonProperty("UrlParameters")
    val urlParameters : List<UrlParameter>?
    ) : Parcelable {
    /**
     * Parcelable requires a static CREATOR field; JvmField exposes the generated PaperParcel
     * creator under that name. The type field depends on HomeFeedEventType being handled by the
     * generated adapter, and unknown JSON types arrive here already mapped to UNKNOWN.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeFeedItem> = PaperParcelHomeFeedItem.CREATOR
    }

    override fun describeContents(): Int = 0

    /**
     * Writing is delegated so field order matches what PaperParcelHomeFeedItem.CREATOR reads back;
     * a nullable urlParameters list must survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelHomeFeedItem.writeToParcel(this, dest, flags)
    }
}
