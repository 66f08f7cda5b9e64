/*
 * Navigates from an Activity either to a listing id, with optional commute info, or to a store
 * path.
 */
package nz.co.fenrevel.search.api.navigation

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SearchNavigator {
    fun navigateToListing(context: Activity, listingId: String, selectedCommuteInfo: String?)
    fun navigateToStore(context: Activity, storePath: String)
}
