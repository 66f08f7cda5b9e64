/*
 * A card fact pairs a kind with a numeric value, and each kind carries the drawable drawn before
 * it; the card composable decides the text.
 */
package nz.co.fenrevel.mapsearch.ui

import nz.co.fenrevel.mapsearch.R

/**
 * One fact shown with an icon on a map listing card, such as 3 bedrooms or 600 m².
 */
data class PropertyCharacteristic(val type: PropertyCharacterType, val value: Number)

/**
 * The kinds of fact a map listing card shows; a studio shows its name, the areas their unit (a
 * format string of the value).
 */
enum class PropertyCharacterType(override val iconRes: Int) : ICharacterEventType {
    /**
     * A studio reuses the bedroom icon.
     */
    STUDIO(R.drawable.ic_bedroom),
    BEDROOM(R.drawable.ic_bedroom),
    BATHROOM(R.drawable.ic_bathroom),
    PARKING(R.drawable.ic_parking),
    HOUSE_AREA(R.drawable.ic_house_16),
    LAND_AREA_HA(R.drawable.ic_house_16),
    LAND_AREA_M(R.drawable.ic_house_16),
}
