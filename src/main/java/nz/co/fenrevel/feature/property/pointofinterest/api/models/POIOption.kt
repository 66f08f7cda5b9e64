package nz.co.fenrevel.feature.property.pointofinterest.api.models

/**
 * Point of interest option for view
 *
 * @property value The option's value
 * @property displayValueForTravelTime The text displayed for travel time
 * @property icon The option's associated icon, if any
 * @property displayValueForRefinementUI The text displayed for the refinement UI, if any
 */
data class POIOption(
    val value: String,
    val displayValueForTravelTime: String,
    val icon: Int? = null,
    val displayValueForRefinementUI: String? = null
)
