/*
 * Lists the travel modes with their search value, travel time label, icon and optional refinement
 * label, and turns them into POI options for display. Modes are resolved back from a value or from
 * a stored ordinal with different fallbacks: an unknown value gives null, while an unknown ordinal
 * gives DRIVING.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider

/**
 * How the member travels to a place. The value is the "commute_transport" search parameter; the
 * ordinal is the transport mode id that the saved-addresses API stores.
 */
enum class TravelModeOption(
    val value: String,
    private val travelTimeLabel: Int,
    private val icon: Int,
    private val refinementLabel: Int? = null,
) {
    /**
     * Only DRIVING has a refinement label; the other modes leave it null, so displayStringOrNull
     * falls back to their travel time text.
     */
    DRIVING("driving", R.string.poi_travel_mode_car_travel_time, R.drawable.ic_car_front, R.string.poi_travel_mode_car_refinement_ui),
    WALKING("walking", R.string.poi_travel_mode_walk_travel_time, R.drawable.ic_walk),
    PUBLIC_TRANSPORT("public_transport", R.string.poi_travel_mode_public_transport_travel_time, R.drawable.ic_bus),
    CYCLING("cycling", R.string.poi_travel_mode_bike_travel_time, R.drawable.ic_bike),
    ;

    fun toPOIOption(resourceProvider: POIResourceProvider): POIOption =
        POIOption(
            value,
            resourceProvider.getString(travelTimeLabel),
            icon,
            refinementLabel?.let { resourceProvider.getString(it) },
        )

    companion object {
        // An exact, case-sensitive match on value, where null or an unknown string returns null;
        // for example, "walking" is WALKING and "bus" is null.
        fun fromValue(value: String?): TravelModeOption? = entries.firstOrNull { it.value == value }

        /** An unknown or missing transport mode id is DRIVING. */
        fun fromOrdinal(ordinal: Int?): TravelModeOption = entries.getOrNull(ordinal ?: -1) ?: DRIVING

        /** The refinement text of a known mode, else its travel time text; null for an unknown value. */
        fun displayStringOrNull(value: String?, resourceProvider: POIResourceProvider): String? =
            fromValue(value)?.toPOIOption(resourceProvider)?.let { it.displayValueForRefinementUI ?: it.displayValueForTravelTime }
    }
}
