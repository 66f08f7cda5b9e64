/*
 * Declares the callback for a tapped search result listing, given the search info, host activity
 * and an optional query id.
 */
package nz.co.fenrevel.search.api.util

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface SearchItemNavHandler {
    fun onItemTapped(searchInfo: SearchInfo<*>, activity: Activity, listing: Listing, searchQueryId: String?)
}
