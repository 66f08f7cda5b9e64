package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

/**
 * Represents user actions triggered from the Point of Interest (POI) list
 * on the Listing Details Page.
 *
 * This sealed class is used to communicate events from the POI list UI back to
 * the ViewModel or presentation layer in a type-safe way.
 */
sealed class POIListingDetailsCallback {

    /**
     * Triggered when a user selects an action from a saved place menu,
     * such as editing or deleting a saved address.
     *
     * @param poi The currently selected POI instance.
     * @param action The type of action selected (e.g., Edit, Delete).
     * @param savedPOI The corresponding saved POI data associated with the action.
     */
    data class SavedPlaceMenuActionTapped(
        val poi: POISavedPlace?,
        val action: POIMenuAction,
        val savedPOI: POISavedPlace?
    ) : POIListingDetailsCallback()

    /**
     * Triggered when a user chooses an action from the recent places menu,
     * such as saving an address.
     *
     * @param poi The currently selected POI instance.
     * @param action The action chosen from the menu (e.g., Save Address).
     */
    data class RecentPlaceMenuActionTapped(
        val poi: POISavedPlace?,
        val action: POIMenuAction
    ) : POIListingDetailsCallback()

    /**
     * Triggered when a user taps the "See all saved places" or equivalent button,
     * opening the list of all saved addresses.
     *
     * @param poi The currently selected POI instance.
     */
    data class SeeAllSavedTapped(
        val poi: POISavedPlace?
    ) : POIListingDetailsCallback()

    /**
     * Triggered when a user taps the "Add New" button
     * to add a new saved address.
     *
     * @param poi The currently selected POI instance.
     */
    data class AddNewSavedTapped(
        val poi: POISavedPlace?
    ) : POIListingDetailsCallback()

    /**
     * Triggered when a user taps the refresh action.
     */
    object RefreshActionTapped : POIListingDetailsCallback()
}
