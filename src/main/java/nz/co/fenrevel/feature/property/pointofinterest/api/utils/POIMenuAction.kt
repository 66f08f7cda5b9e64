package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import androidx.compose.ui.graphics.Color

import nz.co.fenrevel.feature.property.pointofinterest.api.R

/**
 * Represents actions available in the Point of Interest (POI) menu.
 *
 * Each action includes a user-facing label and optionally an icon and color
 * to represent it visually in the UI.
 *
 * @property label The string resource ID used to display the action text to users.
 * @property icon Optional drawable resource ID representing the action icon.
 * @property iconColor Optional custom color for the icon.
 */
sealed class POIMenuAction(
    val label: Int,
    val icon: Int? = null,
    val iconColor: Color? = null,
) {
    /**
     * Action to delete a saved place or recent search entry.
     */
    object Delete : POIMenuAction(
        label = R.string.poi_action_delete,
        iconColor = Color(0xFFD93A3F)
    )

    /**
     * Action to add the selected address to the user's saved locations.
     */
    object SaveAddress : POIMenuAction(
        label = R.string.poi_action_save_address
    )

    /**
     * Action to modify an existing saved place or its associated address.
     */
    object Edit : POIMenuAction(
        label = R.string.poi_action_edit
    )
}
