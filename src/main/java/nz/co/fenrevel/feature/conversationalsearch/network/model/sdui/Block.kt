/*
 * Defines the server-driven UI content model that kotlinx.serialization decodes from JSON. Each
 * Block subclass is tagged by its SerialName, and the configured class discriminator picks which
 * subclass a JSON object becomes. Blocks nest: Blockquote and ListItem hold further blocks, List
 * holds ListItems, and SearchResults holds ListingSummary items. Most fields have defaults, so
 * missing keys decode to empty or fallback values. Fields without defaults must be present or
 * decoding fails.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over Block can cover every subclass without an else branch.
 */
@Serializable
sealed class Block {

    /**
     * Inside Block, the nested List class shadows the standard List, so collection types here must
     * be written fully qualified.
     */
    @Serializable
    @SerialName("paragraph")
    data class Paragraph(
        val inline: kotlin.collections.List<InlineNode> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * Level defaults to 1 and has no range check, so any Int from the payload is kept.
     */
    @Serializable
    @SerialName("heading")
    data class Heading(
        val level: Int = 1,
        val inline: kotlin.collections.List<InlineNode> = emptyList(),
        private val version: String = "1",
    ) : Block()

    @Serializable
    @SerialName("plain_text")
    data class PlainText(
        val text: String,
        private val version: String = "1",
    ) : Block()

    /**
     * The Kotlin name Code is independent of the wire tag code_block; renaming the class does not
     * change the JSON.
     */
    @Serializable
    @SerialName("code_block")
    data class Code(
        val code: String = "",
        private val language: String? = null,
        private val version: String = "1",
    ) : Block()

    @Serializable
    @SerialName("divider")
    data class Divider(
        private val style: String? = null,
        private val version: String = "1",
    ) : Block()

    @Serializable
    @SerialName("blockquote")
    data class Blockquote(
        val children: kotlin.collections.List<Block> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * Ordered defaults to false, so a payload without the key decodes as an unordered list.
     */
    @Serializable
    @SerialName("list")
    data class List(
        val ordered: Boolean = false,
        val children: kotlin.collections.List<ListItem> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * ListItem is itself a Block, so it can also appear anywhere a Block is accepted, not only
     * inside List.
     */
    @Serializable
    @SerialName("list_item")
    data class ListItem(
        val children: kotlin.collections.List<Block> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * ListingId and tva have no defaults, so a summary missing either key fails to decode.
     */
    @Serializable
    @SerialName("listing_summary")
    data class ListingSummary(
        val listingId: String,
        val title: String? = null,
        private val tva: Tva,
        val images: kotlin.collections.List<String> = emptyList(),
        private val imagesEnabled: Boolean? = null,
        private val fields: kotlin.collections.List<ListingField> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * Latitude and longitude are required, unlike the optional fields of the other listing blocks.
     */
    @Serializable
    @SerialName("listing_summary_with_coordinates")
    data class ListingSummaryWithCoordinates(
        private val listingId: String,
        private val title: String? = null,
        private val tva: Tva,
        private val images: kotlin.collections.List<String> = emptyList(),
        private val latitude: Double,
        private val longitude: Double,
        private val version: String = "1",
    ) : Block()

    /**
     * Only version has a default, so every other key must be present for a photo to decode.
     */
    @Serializable
    @SerialName("listing_photo")
    data class ListingPhoto(
        private val photoId: String,
        private val listingId: String,
        private val photoIndex: Int,
        private val urls: Map<String, String>,
        private val originalWidth: Int,
        private val originalHeight: Int,
        private val alt: String,
        private val aspectRatio: Float,
        private val version: String = "1",
    ) : Block()

    /**
     * Url, alt and source are required; the size fields may be absent and then stay null.
     */
    @Serializable
    @SerialName("image_block")
    data class ImageBlock(
        val url: String,
        val alt: String,
        private val source: String,
        private val width: Int? = null,
        private val height: Int? = null,
        private val aspectRatio: Float? = null,
        val description: String? = null,
        private val version: String = "1",
    ) : Block()

    /**
     * When selectionType is absent, it falls back to SINGLE.
     */
    @Serializable
    @SerialName("choices")
    data class Choices(
        val label: String = "",
        private val selectionType: SelectionType = SelectionType.SINGLE,
        val choices: kotlin.collections.List<ChoiceItem> = emptyList(),
        private val version: String = "1",
    ) : Block()

    /**
     * Items have the concrete ListingSummary type, so each element is decoded as a summary rather
     * than as an arbitrary Block.
     */
    @Serializable
    @SerialName("search_results")
    data class SearchResults(
        private val artifactUri: String? = null,
        private val toolCallId: String? = null,
        private val preferType: String? = null,
        private val itemType: String = "",
        val items: kotlin.collections.List<ListingSummary> = emptyList(),
        val searchQuery: SearchQuery? = null,
        private val version: String = "1",
    ) : Block()

    @Serializable
    @SerialName("search_results_with_coordinates")
    data class SearchResultsWithCoordinates(
        private val artifactUri: String? = null,
        private val toolCallId: String? = null,
        private val preferType: String? = null,
        private val itemType: String = "",
        private val items: kotlin.collections.List<ListingSummaryWithCoordinates> = emptyList(),
        private val searchQuery: SearchQuery? = null,
        private val version: String = "1",
    ) : Block()

    /**
     * ChoiceItem is not a Block subclass, so it cannot appear as a top-level block and carries no
     * wire tag.
     */
    @Serializable
    data class ChoiceItem(
        private val id: String,
        val label: String,
    )

    @Serializable
    enum class SelectionType {
        // Values are matched as lowercase strings, so under default Json settings any other value
        // fails to decode.
        @SerialName("single") SINGLE,
        @SerialName("multi") MULTI,
    }
}
