/*
 * Implements the ViewedListingManager API by delegating every call to a ViewedListingTracker,
 * holding no state of its own, so viewed status and times come entirely from the tracker.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager

/**
 * Property's implementation for [ViewedListingManager]
 *
 * @param viewedListingTracker Tracks which listings have been viewed
 */
@Instrumented
class PropertyViewedListingManager(
    private val viewedListingTracker: ViewedListingTracker
) : ViewedListingManager {

    override fun isListingViewed(listingId: String): Boolean {
        return viewedListingTracker.isListingViewed(listingId)
    }

    /**
     * Passes the tracker's result through unchanged, null included.
     */
    override fun listingViewedAt(listingId: String): Long? {
        return viewedListingTracker.listingViewedAt(listingId)
    }

    /**
     * The API's markListingViewed maps onto the tracker's addListingViewed; nothing else is
     * translated.
     */
    override fun markListingViewed(listingId: String) {
        viewedListingTracker.addListingViewed(listingId)
    }

    override fun clear() {
        viewedListingTracker.clear()
    }

}
