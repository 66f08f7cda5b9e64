package nz.co.fenrevel.savedsearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The object to hold the listing images and the respective ids of the listings
 * to populate on the search card list
 */

@Instrumented
data class SavedSearchPropertyListing(
        /**
         * The id of the listing
         */
        var listingId: String?,
        /**
         * The same as the id for [SavedSearch]
         */
        var searchQueryId: String?,

        /**
         * The property category Id of the listing
         */
        val categoryId: Int?,

        /**
         * The property category name of the listing
         */
        val category: String?,

        /**
         * The image URL of the listing photo
         */
        val imageUrl: String
)
