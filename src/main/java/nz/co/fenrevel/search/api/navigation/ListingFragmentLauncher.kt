/*
 * Two start overloads act on a listing id from an Activity; the long one adds purchase, summary
 * type, category, photo and a request code.
 */
package nz.co.fenrevel.search.api.navigation

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ListingFragmentLauncher {
    fun start(
        activity: Activity,
        listingId: String,
        searchQueryId: String?
    )

    fun start(
        activity: Activity,
        listingId: String,
        purchaseId: String?,
        summaryType: Int,
        searchQueryId: String?,
        listCategory: String?,
        selectedPhoto: String?,
        requestCode: Int
    )
}
