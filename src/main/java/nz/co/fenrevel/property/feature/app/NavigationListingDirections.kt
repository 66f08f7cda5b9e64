/*
 * Builds the listing graph's actions. The listing and open-homes actions make their own bundles
 * through the home graph's Action type. Sold listing and sold search are passed to the home
 * graph's factories.
 */
package nz.co.fenrevel.property.feature.app

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

/**
 * The global actions of the listing graph (navigation_listing).
 */
class NavigationListingDirections private constructor() {
    companion object {
        /**
         * Uses the same keys as actionHomeToListing apart from screen_anchor. A null
         * referringSearchQueryId is still put into the bundle as a null entry.
         */
        fun actionToListing(
            listingId: String,
            selectedPhotoIndex: Int = 0,
            referringSearchQueryId: String? = null,
        ): NavDirections = NavigationPropertyHomeDirections.Action(
            R.id.action_to_listing,
            bundleOf(
                "listing_id" to listingId,
                "selected_photo_index" to selectedPhotoIndex,
                "referring_search_query_id" to referringSearchQueryId,
            )
        )

        /**
         * Uses the same "listing_id" key as the listing action.
         */
        fun actionToOpenHomes(listingId: String): NavDirections =
            NavigationPropertyHomeDirections.Action(R.id.action_to_open_homes, bundleOf("listing_id" to listingId))

        fun actionToSoldListing(propertyId: String, trackProperty: Boolean = false): NavDirections =
            NavigationPropertyHomeDirections.actionToSoldListing(propertyId, trackProperty)

        /**
         * The entry type has no default here. showBackButton defaults to true, whereas the home
         * version defaults to false, and createAlert stays at its home default of false.
         */
        fun actionToSoldSearch(
            soldSearchEntryType: EntryCoordinates,
            initialAddress: Array<String>? = null,
            justSold: Boolean = true,
            showBackButton: Boolean = true,
        ): NavDirections = NavigationPropertyHomeDirections.actionToSoldSearch(
            soldSearchEntryType, initialAddress, justSold = justSold, showBackButton = showBackButton
        )
    }
}
