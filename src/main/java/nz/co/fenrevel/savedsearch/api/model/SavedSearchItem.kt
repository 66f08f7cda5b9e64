package nz.co.fenrevel.savedsearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The object to hold the information required to populate the Saved and Favourite Search
 * and respond to the user actions
 */

@Instrumented
data class SavedSearchItem(
        val favouriteId: String,

        /**
         * The saved search so that it can be deleted or edited by the user if it is needed
         */
        var savedSearch: FavouriteSearch,

        /**
         * The same as the id for [SavedSearch]
         */
        val searchQueryId: String? = null,

        /**
         * The favourite type from the [FavouriteSearch]
         */
        var favouriteType: String? = null,

        /**
         * The frequency of the email sent to the user
         */
        var favouriteFrequency: EmailFrequency = EmailFrequency.UNKNOWN,

        /**
         * The frequency of the push notification sent to the user
         */
        var favouritePushFrequency: PushFrequency = PushFrequency.UNKNOWN,

        /**
         * The listing images and the respective ids of the listings
         */
        val listings: List<SavedSearchPropertyListing>?,

        /**
         * The favourite flag for the saved search
         */
        val isFavourite: Boolean = false
)
