/*
 * Builds navigation directions from the search results screen to a listing. The companion factory
 * wraps the three values in a private NavDirections data class. Its arguments getter packs them
 * into a new Bundle under fixed keys each time it is read.
 */
package nz.co.fenrevel.property.feature.search.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import nz.co.fenrevel.property.R

class PropertySearchResultsFragmentDirections {
    private data class ActionNavigateToListing(
            val listingId: String,
            val referringSearchQueryId: String?,
            val selectedPhotoIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_listing

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("listing_id", this.listingId)
            result.putInt("selected_photo_index", this.selectedPhotoIndex)
            // The query id may be null, and the key is still stored, with a null value.
            result.putString("referring_search_query_id", this.referringSearchQueryId)
            return result
        }
    }

    companion object {
        fun actionNavigateToListing(
                listingId: String,
                referringSearchQueryId: String?,
                selectedPhotoIndex: Int
        ): NavDirections =
                ActionNavigateToListing(listingId, referringSearchQueryId, selectedPhotoIndex)
    }
}
