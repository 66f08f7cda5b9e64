package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.activityresult.ListingActivityResultResolver

/**
 * Injectable configuration object for SharedListingViewModel.
 */
@Instrumented
interface SharedListingViewModelConfiguration {

    val enableKoruLdpRedirect: Boolean

    val useJobsSpecificLdp: Boolean

    /**
     * Whether the web-based report listing flow is enabled.
     */
    val isWebBasedReportListingEnabled: Boolean

    /**
     * URL of the web-based report listing form.
     */
    fun webBasedReportListingUrl(listingId: String): String

    /**
     * The unique request code of the Report listing login flow.
     */
    val requestCodeLoginReportListing: Int

    /**
     * Resolves activity results for listing screens.
     */
    val activityResultResolver: ListingActivityResultResolver

    /**
     * Null is allowed, so callers must handle an unknown preference as well as true and false.
     */
    suspend fun wantsToSeeR18Categories(): Boolean?
}
