/*
 * Click events from the saved-search UI. Every method has an empty default body, so implementers
 * override only the events they handle.
 */
package nz.co.fenrevel.savedsearch.ui.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SavedSearchCallback {

    fun onSavedSearchFavouriteClick(favouriteId: String) {}

    fun onSavedSearchInfoClick(favouriteId: String) {}

    fun onSavedSearchMediaClick(listingId: String, isMap: Boolean) {}

    fun onSavedSearchSeeAll() {}

    fun onSavedSearchLoginClick() {}
}
