/*
 * Passes each insights action to the home graph's factory of the same name, so both graphs give
 * the same action ids and argument bundles. actionToSoldSearch takes no justSold or
 * showBackButton, so those stay at the home defaults, true and false.
 */
package nz.co.fenrevel.property.feature.app

import androidx.navigation.NavDirections
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

/**
 * The global actions of the insights graph (navigation_insights): the same actions as the home
 * graph's, each graph holding its own copy.
 */
class NavigationInsightsDirections private constructor() {
    /**
     * The constructor is private, so only these companion functions are used.
     */
    companion object {
        fun actionToSoldListing(propertyId: String, trackProperty: Boolean = false): NavDirections =
            NavigationPropertyHomeDirections.actionToSoldListing(propertyId, trackProperty)

        fun actionToSoldSearch(
            entryCoordinates: EntryCoordinates = EntryCoordinates.UNKNOWN,
            initialAddress: Array<String>? = null,
            createAlert: Boolean = false,
        ): NavDirections = NavigationPropertyHomeDirections.actionToSoldSearch(entryCoordinates, initialAddress, createAlert)

        fun actionToTrackedHomes(): NavDirections = NavigationPropertyHomeDirections.actionToTrackedHomes()

        /**
         * Uses the same "propertyId" key as the sold listing action.
         */
        fun actionToHomeownerProperty(propertyId: String): NavDirections =
            NavigationPropertyHomeDirections.actionToHomeownerProperty(propertyId)
    }
}
