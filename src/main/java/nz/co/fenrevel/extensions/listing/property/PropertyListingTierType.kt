/*
 * Declares each tier's card layout numbers through an interface and fixes them per tier in a
 * sealed class. Each data object passes its numbers to the sealed constructor, whose properties
 * override the interface's, so a caller can hold any tier as a PropertyTierUIDefinition.
 */
package nz.co.fenrevel.extensions.listing.property

/**
 * How a property card of a tier is drawn: the image's width to height ratio, the height of the
 * agency branding bar (dp), whether agent photos show in it, their size (dp) for two agents and
 * for one, and how far (dp) they rise above the bar (0 keeps them inside it).
 */
interface PropertyTierUIDefinition {
    val imageAspectRatio: Float
    val brandingContainerHeight: Int
    val showAgentImages: Boolean
    val agentImageSize: Int
    val agentImageSizeSingleOverride: Int
    val offsetAgentImages: Int
}

/**
 * The paid tier of a property listing. Basic shows no branding; Premium adds the agency bar;
 * Platinum adds agent photos and a taller image; PlatinumRecommendation is the Platinum card of
 * the recommendations carousel.
 */
sealed class PropertyListingTierType(
    override val imageAspectRatio: Float,
    override val brandingContainerHeight: Int,
    override val showAgentImages: Boolean,
    override val agentImageSize: Int,
    override val agentImageSizeSingleOverride: Int,
    override val offsetAgentImages: Int,
) : PropertyTierUIDefinition {
    data object Basic : PropertyListingTierType(1.5f, 0, false, 0, 0, 0)
    data object Premium : PropertyListingTierType(1.5f, 40, false, 0, 0, 0)
    /**
     * 4f / 3f is an image 4 wide for 3 high, about 1.333, taller than the 1.5 of Basic and
     * Premium; agent photos are 48 dp with two agents and 56 dp alone, raised 16 dp.
     */
    data object Platinum : PropertyListingTierType(4f / 3f, 56, true, 48, 56, 16)
    /**
     * Offset 0 keeps these smaller 40 and 44 dp photos inside the 48 dp bar.
     */
    data object PlatinumRecommendation : PropertyListingTierType(4f / 3f, 48, true, 40, 44, 0)
}
