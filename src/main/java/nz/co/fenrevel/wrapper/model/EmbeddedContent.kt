/*
 * Holds optional keys and URLs for embedded video and virtual-tour content. Jackson builds it from
 * JSON through the annotated constructor, and it is passed between Android components as a
 * Parcelable. Every property is a nullable String, so any of them may be absent. writeToParcel and
 * createFromParcel must handle the ten values in the same order for a round trip to restore each
 * one to its own property.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each property carries JsonProperty on both the constructor parameter and the backing field. This
 * makes Jackson use the same PascalCase name when creating the object and when serialising it.
 */
@Instrumented
data class EmbeddedContent @JsonCreator constructor(
    @param:JsonProperty("YouTubeVideoKey") @field:JsonProperty("YouTubeVideoKey") val youTubeVideoKey: String?,
    @param:JsonProperty("MatterportKey") @field:JsonProperty("MatterportKey") val matterportKey: String?,
    @param:JsonProperty("IStagingKey") @field:JsonProperty("IStagingKey") val iStagingKey: String?,
    @param:JsonProperty("VimeoVideoKey") @field:JsonProperty("VimeoVideoKey") val vimeoVideoKey: String?,
    @param:JsonProperty("DiakritFurnishKey") @field:JsonProperty("DiakritFurnishKey") private val diakritFurnishKey: String?,
    @param:JsonProperty("DiakritStylerKey") @field:JsonProperty("DiakritStylerKey") private val diakritStylerKey: String?,
    @param:JsonProperty("DiakritPanoramaKey") @field:JsonProperty("DiakritPanoramaKey") val diakritPanoramaKey: String?,
    @param:JsonProperty("VirtualToursCreatorKey") @field:JsonProperty("VirtualToursCreatorKey") val virtualToursCreatorKey: String?,
    @param:JsonProperty("Approved3DTourUrl") @field:JsonProperty("Approved3DTourUrl") val approved3DTourUrl: String?,
    @param:JsonProperty("CloudFlareStreamVideoUrl") @field:JsonProperty("CloudFlareStreamVideoUrl") val cloudFlareVideoUrl: String?
): Parcelable {

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need a flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all ten strings in constructor order, and writeString accepts null, so missing keys
     * survive. CREATOR reads them back positionally, so reordering or adding a field here needs
     * the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(youTubeVideoKey)
            writeString(matterportKey)
            writeString(iStagingKey)
            writeString(vimeoVideoKey)
            writeString(diakritFurnishKey)
            writeString(diakritStylerKey)
            writeString(diakritPanoramaKey)
            writeString(virtualToursCreatorKey)
            writeString(approved3DTourUrl)
            writeString(cloudFlareVideoUrl)
        }
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel. Each
     * readString call consumes the next value written by writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<EmbeddedContent> {
        override fun createFromParcel(parcel: Parcel): EmbeddedContent = EmbeddedContent(
            parcel.readString(), // youTubeVideoKey
            parcel.readString(), // matterportKey
            parcel.readString(), // iStagingKey
            parcel.readString(), // vimeoVideoKey
            parcel.readString(), // diakritFurnishKey
            parcel.readString(), // diakritStylerKey
            parcel.readString(), // diakritPanoramaKey
            parcel.readString(), // virtualToursCreatorKey
            parcel.readString(), // approved3DTourUrl
            parcel.readString(), // cloudFlareVideoUrl
        )

        /**
         * Used by Android to allocate typed arrays when unparcelling lists; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<EmbeddedContent?> {
            return arrayOfNulls(size)
        }
    }
}
