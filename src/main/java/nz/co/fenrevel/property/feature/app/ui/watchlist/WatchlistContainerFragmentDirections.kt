/*
 * Builds NavDirections for the listing-details action in the form that Safe Args generates. The
 * companion factory is the only way to create the private action class. That class stores the
 * three values and turns them into a new Bundle each time arguments is read. Equality, hashing and
 * toString all use the three fields, so two actions with the same listing, query id and photo
 * index compare equal.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.fenrevel.property.R

/**
 * Safe Args-style action holder for the Watchlist fragment.
 */
class WatchlistContainerFragmentDirections private constructor() {
    companion object {
        /**
         * Creates an action that navigates from Watchlist fragment to listing details.
         */
        fun actionWatchlistFragmentToNavigationListing(
            listingId: String,
            referringSearchQueryId: String?,
            selectedPhotoIndex: Int,
        ): androidx.navigation.NavDirections =
            ActionWatchlistFragmentToNavigationListing(
                listingId,
                referringSearchQueryId,
                selectedPhotoIndex,
            )
    }

    private class ActionWatchlistFragmentToNavigationListing(
        private val listingId: String,
        private val referringSearchQueryId: String?,
        private val selectedPhotoIndex: Int,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.action_watchlist_fragment_to_navigation_listing

        /**
         * Because this is a getter, each read returns a new Bundle, and changing one Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("listing_id", listingId)
                    putInt("selected_photo_index", selectedPhotoIndex)
                    putString("referring_search_query_id", referringSearchQueryId)
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The safe cast returns false for null and for any other NavDirections type.
            val nextOther = other as? ActionWatchlistFragmentToNavigationListing ?: return false
            return listingId == nextOther.listingId &&
                referringSearchQueryId == nextOther.referringSearchQueryId &&
                selectedPhotoIndex == nextOther.selectedPhotoIndex
        }

        override fun hashCode(): Int {
            // Field hashes combine as 31 × running hash + next field, and a null query id adds 0.
            // For example, a listing hash of 5, a null query id and photo index 2 give
            // (31×5+0)×31+2 = 4807.
            var result = listingId.hashCode()
            result = 31 * result + (referringSearchQueryId?.hashCode() ?: 0)
            result = 31 * result + selectedPhotoIndex
            return result
        }

        override fun toString(): String =
            "ActionWatchlistFragmentToNavigationListing(" +
                "listingId=$listingId, " +
                "referringSearchQueryId=$referringSearchQueryId, " +
                "selectedPhotoIndex=$selectedPhotoIndex)"
    }
}
