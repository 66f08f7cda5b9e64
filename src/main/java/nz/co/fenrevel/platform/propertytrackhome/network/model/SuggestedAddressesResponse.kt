/*
 * Holds a deserialized set of suggested addresses along with an optional title, subtitle and
 * tracking reason key. Every field is nullable and defaults to null, so a JSON key that is missing
 * leaves its field null instead of failing. The companion builds a fixed three-entry sample for
 * internal use. equals, hashCode and toString compare, hash and print all four fields by value, in
 * the same order.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.fenrevel.platform.propertytrackhome.network.model.dto.HomesPhotoUrlDto
import nz.co.fenrevel.platform.propertytrackhome.network.model.dto.SuggestedAddressDto

/**
 * The JSON key "List" maps onto suggestedAddresses. Title, Subtitle and TrackingReasonKey map to
 * the matching properties.
 */
@Serializable
public class SuggestedAddressesResponse(
    @SerialName("Title")
    val title: String? = null,

    @SerialName("Subtitle")
    val subtitle: String? = null,

    @SerialName("TrackingReasonKey")
    val trackingReasonKey: String? = null,

    @SerialName("List")
    val suggestedAddresses: List<SuggestedAddressDto>? = null,
) {

    public companion object {
        /**
         * Returns a fixed sample response holding three suggested addresses.
         */
        internal fun mockSuggestedAddressesResponse(): SuggestedAddressesResponse {
            // The sample sets no trackingReasonKey, so that field stays null. The three entries
            // mix prices, suburbs and cities.
            return SuggestedAddressesResponse(
                title = "Is this your home?",
                subtitle = "based on your saved address",
                suggestedAddresses = listOf(
                    SuggestedAddressDto(
                        propertyId = "5750cf09-7ecc-4817-bddf-e5222a162d31",
                        displayBedrooms = "2",
                        displayBathrooms = "1",
                        displayPrice = "\$492,000",
                        displayAddress = "1 Example Street, Sampleville",
                        displaySuburb = "Rotorua",
                        coverImage = HomesPhotoUrlDto(
                            list = "https://images.example/property/profile/listing/lv2/9892146095683859523.apng",
                            large = "https://images.example/property/profile/listing/large/9892146095683859523.apng",
                        ),
                        displayCity = "Rotorua",
                    ),
                    SuggestedAddressDto(
                        propertyId = "4759469b-a982-4b3a-b3a6-e4877f6dd14d",
                        displayBedrooms = "4",
                        displayBathrooms = "2",
                        displayPrice = "\$TBC",
                        displayAddress = "2 Example Street, Sampleville",
                        displaySuburb = "Glenholme",
                        coverImage = HomesPhotoUrlDto(
                            list = "https://images.example/property/profile/listing/lv2/5155131796558141381.apng",
                            large = "https://images.example/property/profile/listing/large/5155131796558141381.apng",
                        ),
                        displayCity = "Rotorua",
                    ),
                    SuggestedAddressDto(
                        propertyId = "66ae5bfc-3b93-4e60-88eb-dbde3ae087cc",
                        displayBedrooms = "1",
                        displayBathrooms = "1",
                        displayPrice = "\$390,000",
                        displayAddress = "3/4 Example Street, Sampleville",
                        displaySuburb = "Glenholme",
                        coverImage = HomesPhotoUrlDto(
                            list = "https://images.example/property/profile/listing/lv2/14095001976661318100.apng",
                            large = "https://images.example/property/profile/listing/large/14095001976661318100.apng",
                        ),
                        displayCity = "Te Aro",
                    ),
                ),
            )
        }
    }

    /**
     * A null field prints as "null". The list prints through its own toString.
     */
    override fun toString(): String {
        return "SuggestedAddressesResponse(title=$title, subtitle=$subtitle, trackingReasonKey=$trackingReasonKey, suggestedAddresses=$suggestedAddresses)"
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. The lists are
     * compared with List equality, so their sizes, order and element equals all count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedAddressesResponse) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (trackingReasonKey != other.trackingReasonKey) return false
        if (suggestedAddresses != other.suggestedAddresses) return false

        return true
    }

    /**
     * A null field adds 0, and each step multiplies by 31 before adding the next field. For
     * example, if only title is set with hash t, the result is 31*31*31*t = 29791*t, which wraps
     * on Int overflow. With every field null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (trackingReasonKey?.hashCode() ?: 0)
        result = 31 * result + (suggestedAddresses?.hashCode() ?: 0)
        return result
    }
}
