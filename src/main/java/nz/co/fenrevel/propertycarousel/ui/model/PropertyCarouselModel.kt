package nz.co.fenrevel.propertycarousel.ui.model

/**
 * The cards of one carousel, in the order they are shown.
 */
data class PropertyCarouselModel(
    val properties: List<PropertyCard>,
)
