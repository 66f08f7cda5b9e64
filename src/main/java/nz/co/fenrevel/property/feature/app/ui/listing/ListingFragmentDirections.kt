/*
 * Builds the NavDirections used to navigate from the listing screen to a listing, its open homes,
 * a sold listing or sold search. Each function passes all of its arguments straight to
 * NavigationListingDirections. Because nothing is left out of the forwarded call, the defaults
 * declared here are the ones that take effect when a caller omits an argument.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.navigation.NavDirections
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.feature.app.NavigationListingDirections
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

@Instrumented
public class ListingFragmentDirections {
  public companion object {
    /**
     * With only a listingId given, this navigates with selectedPhotoIndex 0 and a null
     * referringSearchQueryId.
     */
    public fun actionToListing(
      listingId: String,
      selectedPhotoIndex: Int = 0,
      referringSearchQueryId: String? = null,
    ): NavDirections =
      NavigationListingDirections.actionToListing(listingId, selectedPhotoIndex,
          referringSearchQueryId)

    public fun actionToOpenHomes(listingId: String): NavDirections =
      NavigationListingDirections.actionToOpenHomes(listingId)

    /**
     * When trackProperty is not given, false is forwarded.
     */
    public fun actionToSoldListing(propertyId: String, trackProperty: Boolean = false):
        NavDirections = NavigationListingDirections.actionToSoldListing(propertyId,
        trackProperty)

    /**
     * By default the sold search opens with no initial address and with both justSold and
     * showBackButton set to true.
     */
    public fun actionToSoldSearch(
      soldSearchEntryType: EntryCoordinates,
      initialAddress: Array<String>? = null,
      justSold: Boolean = true,
      showBackButton: Boolean = true,
    ): NavDirections = NavigationListingDirections.actionToSoldSearch(soldSearchEntryType,
        initialAddress, justSold, showBackButton)
  }
}
