/*
 * Builds NavDirections for the home graph. Each returns an action id plus a Bundle whose keys must
 * match what the destination reads, or the destination will not find its arguments. The insights
 * and listing graphs reuse these factories and the Action type, so a change to a key here changes
 * all three graphs.
 */
package nz.co.fenrevel.property.feature.app

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs

/**
 * The global actions of the home graph (navigation_property_home), in the form safe-args gives
 * them; the argument keys are those that the destinations' Args read.
 */
class NavigationPropertyHomeDirections private constructor() {

    /** An action with its arguments. */
    internal data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        /**
         * The parameter order differs from the bundle order, so callers should pass these by name.
         * A null screenAnchor or referringSearchQueryId is stored as a null entry.
         */
        fun actionHomeToListing(
            listingId: String,
            screenAnchor: String? = null,
            referringSearchQueryId: String? = null,
            selectedPhotoIndex: Int = 0,
        ): NavDirections = Action(
            R.id.action_home_to_listing,
            bundleOf(
                "listing_id" to listingId,
                "selected_photo_index" to selectedPhotoIndex,
                "referring_search_query_id" to referringSearchQueryId,
                "screen_anchor" to screenAnchor,
            )
        )

        /**
         * The keys here are camelCase, unlike the snake_case keys of the listing actions. Each key
         * has to match the one its own destination reads.
         */
        fun actionToSoldListing(propertyId: String, trackProperty: Boolean = false): NavDirections =
            Action(R.id.action_to_sold_listing, bundleOf("propertyId" to propertyId, "trackProperty" to trackProperty))

        /**
         * The bundle comes from SoldSearchFragmentArgs.toBundle, so its keys are the Args class's
         * own and cannot drift from what the fragment reads.
         */
        fun actionToSoldSearch(
            entryCoordinates: EntryCoordinates = EntryCoordinates.UNKNOWN,
            initialAddress: Array<String>? = null,
            createAlert: Boolean = false,
            justSold: Boolean = true,
            showBackButton: Boolean = false,
        ): NavDirections = Action(
            R.id.action_to_sold_search,
            SoldSearchFragmentArgs(
                entryCoordinates = entryCoordinates,
                initialAddress = initialAddress,
                createAlert = createAlert,
                justSold = justSold,
                showBackButton = showBackButton,
            ).toBundle()
        )

        /**
         * Takes no arguments, so the action id alone is enough.
         */
        fun actionToTrackedHomes(): NavDirections = ActionOnlyNavDirections(R.id.action_to_tracked_homes)

        fun actionToHomeownerProperty(propertyId: String): NavDirections =
            Action(R.id.action_to_homeowner_property, bundleOf("propertyId" to propertyId))
    }
}
