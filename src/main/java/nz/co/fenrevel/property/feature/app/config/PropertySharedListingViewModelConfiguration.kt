/*
 * Supplies the shared listing view model with its property-app settings. Report-listing values
 * come from a remote-config sub-config, which is looked up again on every access. Other flags are
 * fixed. Activity results pass through a resolver that narrows them to the actions this app
 * handles.
 */
package nz.co.fenrevel.property.feature.app.config

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.property.config.subconfig.ReportListingsSubConfig
import nz.co.fenrevel.propertylistingdetails.activityresult.ActivityResultResolver
import nz.co.fenrevel.propertylistingdetails.activityresult.ListingActivityResultAction
import nz.co.fenrevel.propertylistingdetails.activityresult.ListingActivityResultResolver
import nz.co.fenrevel.propertylistingdetails.activityresult.LoginResult
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration

class PropertySharedListingViewModelConfiguration(private val appConfig: RemoteConfig) : SharedListingViewModelConfiguration {
    /**
     * Defaults to true when the sub-config or its flag is missing.
     */
    override val isWebBasedReportListingEnabled: Boolean get() = getReportListingConfig()?.isWebBasedReportListingEnabled ?: true

    /**
     * Fills the template's placeholder, so "report/<LISTING_ID>" with id "42" gives "report/42".
     * Returns an empty string when the sub-config or its URL is absent.
     */
    override fun webBasedReportListingUrl(listingId: String): String =
        getReportListingConfig()?.webBasedReportListingUrl?.replace("<LISTING_ID>", listingId) ?: ""

    override suspend fun wantsToSeeR18Categories(): Boolean = false

    private fun getReportListingConfig(): ReportListingsSubConfig? =
        appConfig.getSubConfig(ReportListingsSubConfig::class)

    override val useJobsSpecificLdp: Boolean
        get() = false
    override val enableKoruLdpRedirect: Boolean
        get() = false
    /**
     * Takes the generic action and keeps only the ones this app supports; any action not matched
     * becomes NoAction.
     */
    override val activityResultResolver: ListingActivityResultResolver = object : ListingActivityResultResolver {
        override fun getAction(result: ListingActivityResult): ListingActivityResultAction {
            val action = ActivityResultResolver.getAction(result)
            return when (action) {
                is ListingActivityResultAction.AfterLogin -> {
                    // Resumes the step that needed a login; TRACKER_ENQUIRY also leads to
                    // RequestAViewing, and any other login result does nothing.
                    when (action.loginResult) {
                        LoginResult.ADD_FAVOURITE -> ListingActivityResultAction.AddFavourite
                        LoginResult.TOGGLE_WATCHLIST -> ListingActivityResultAction.ToggleWatchlist
                        LoginResult.REPORT_LISTING -> ListingActivityResultAction.ReportListing
                        LoginResult.REQUEST_VIEWING -> ListingActivityResultAction.RequestAViewing
                        LoginResult.TRACKER_ENQUIRY -> ListingActivityResultAction.RequestAViewing
                        else -> ListingActivityResultAction.NoAction
                    }
                }
                // These three actions pass through unchanged.
                ListingActivityResultAction.ToggleWatchlist -> ListingActivityResultAction.ToggleWatchlist
                ListingActivityResultAction.ListingWithdraw -> ListingActivityResultAction.ListingWithdraw
                ListingActivityResultAction.ReloadListing -> ListingActivityResultAction.ReloadListing
                else -> {
                    // ViewingBooked is the only other action kept, so an AddFavourite that arrives
                    // directly, outside a login, falls through to NoAction.
                    if (action is ListingActivityResultAction.ViewingBooked) {
                        ListingActivityResultAction.ViewingBooked
                    } else {
                        ListingActivityResultAction.NoAction
                    }
                }
            }
        }
    }

    override val requestCodeLoginReportListing: Int
        get() = 306
}
