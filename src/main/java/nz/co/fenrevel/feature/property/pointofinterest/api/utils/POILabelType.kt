/*
 * Maps each saved-place kind to its wire value, string resource and icon. It converts in both
 * directions, from the stored ordinal tag id and from the option value string, and each direction
 * has its own fallback.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider

/**
 * The kind of a saved place. The ordinal is the tag id that the saved-addresses API stores, so the
 * order of the constants is fixed.
 */
@Serializable
enum class POILabelType(val value: String, val label: Int, val icon: Int) {
    /**
     * Gym, FamilyAndFriends, Custom and NotSpecified all share the generic location icon.
     */
    Home("home", R.string.poi_saved_label_home, R.drawable.ic_label_home),
    Work("work", R.string.poi_saved_label_work, R.drawable.ic_label_work),
    School("school", R.string.poi_saved_label_school, R.drawable.ic_label_school),
    Gym("gym", R.string.poi_saved_label_gym, R.drawable.location),
    FamilyAndFriends("family_and_friends", R.string.poi_saved_label_family, R.drawable.location),
    Custom("custom", R.string.poi_saved_label_custom, R.drawable.location),
    NotSpecified("not_specified", R.string.poi_not_specified, R.drawable.location),
    ;

    /**
     * The label resource is resolved to text through the provider, while value and icon pass
     * through unchanged.
     */
    fun toPOIOption(resourceProvider: POIResourceProvider): POIOption =
        POIOption(value, resourceProvider.getString(label), icon)

    /**
     * For example, fromOrdinal(2) is School, and fromOrdinal(7) or fromOrdinal(null) is
     * NotSpecified; fromLabel("gym") is Gym, but fromLabel("Gym") is Custom because the match is
     * case-sensitive.
     */
    companion object {
        /** An unknown or missing tag id is NotSpecified. */
        fun fromOrdinal(ordinal: Int?): POILabelType = entries.getOrNull(ordinal ?: -1) ?: NotSpecified

        /** An unknown or missing option value is Custom. */
        fun fromLabel(value: String?): POILabelType = entries.firstOrNull { it.value == value } ?: Custom
    }
}
