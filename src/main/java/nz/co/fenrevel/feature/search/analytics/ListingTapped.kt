package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Equality compares the whole Listing as well as carouselPosition.
 */
@Instrumented
data class ListingTapped(
        val listing: Listing,
        val carouselPosition: Int
) : Event()
