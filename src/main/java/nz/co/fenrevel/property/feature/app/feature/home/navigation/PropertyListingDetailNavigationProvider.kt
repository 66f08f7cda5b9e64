/*
 * Turns listing-detail navigation requests into actions on the home activity's navigation host,
 * apart from the enquiry form, which is shown as a dialog fragment. Opening a sold property reads
 * a remote-config flag to choose between the live listing screen and the sold listing screen. The
 * flag's sub-config is loaded lazily on first use. Each graph navigation goes through the private
 * `navigate` extension, which expects the caller to be a `HomeActivity`.
 */
package nz.co.fenrevel.property.feature.app.feature.home.navigation

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragmentArgs
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragmentDirections
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.wrapper.model.Listing

@Suppress("UNUSED")
class PropertyListingDetailNavigationProvider(
    private val appConfig: RemoteConfig,
) : PropertyListingDetailsNavigationProvider {

    /**
     * Read on first access only; `requireNotNull` throws `IllegalArgumentException` if remote
     * config has no `PropertySoldSearchSubConfig`.
     */
    private val propertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    override fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    ) {
        // Example: flag on, listingId "123", sale type "FOR_SALE" opens live listing 123. A blank
        // listingId, the flag off, or any other sale type (the match is exact and case-sensitive)
        // opens the sold listing by propertyId instead.
        val direction = if (propertySoldSearchSubConfig.enableLiveLDPRedirect && listingId.isNotBlank() && propertySaleType == "FOR_SALE") {
            ListingFragmentDirections.actionToListing(listingId)
        } else {
            ListingFragmentDirections.actionToSoldListing(propertyId)
        }
        activity.navigate(direction)
    }

    override fun seeAllNearby(activity: FragmentActivity, latitude: Double, longitude: Double) {
        // Raw latitude and longitude are wrapped as a `CUSTOM` entry point for the sold search
        // screen.
        activity.navigate(ListingFragmentDirections.actionToSoldSearch(EntryCoordinates.CUSTOM(LatLng(latitude,longitude))))
    }

    override fun openEnquiryForm(
        activity: FragmentActivity,
        listing: Listing,
        defaultMessage: String?,
        propertyFilesRequestData: PropertyFilesRequestData,
        enquiryFormCallback: EnquiryFormCallback?,
    ) {
        // The callback, which may be null, is handed to the fragment unchanged, and the dialog is
        // shown with an empty tag on the activity's support fragment manager.
        EnquiryFormFragment.start(
            EnquiryFormFragmentArgs(
                listing = listing,
                propertyFilesData = propertyFilesRequestData,
                defaultMessage = defaultMessage,
            ),
            enquiryFormCallback,
        ).show(
            activity.supportFragmentManager, ""
        )
    }

    @SuppressLint("UseKtx")
    private fun Activity.navigate(direction: NavDirections) {
        // The cast throws `ClassCastException` for any activity other than `HomeActivity`, since
        // the controller is looked up from that activity's home nav host view.
        Navigation.findNavController(this as HomeActivity, R.id.nav_host_fragment_activity_home).navigate(direction)
    }
}
