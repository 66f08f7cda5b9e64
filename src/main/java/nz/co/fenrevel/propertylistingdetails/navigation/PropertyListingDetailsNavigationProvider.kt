package nz.co.fenrevel.propertylistingdetails.navigation

import androidx.fragment.app.FragmentActivity

import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The interface to be implemented to provide navigation from the property listing details.
 */
interface PropertyListingDetailsNavigationProvider {
    
    /**
     * Open the enquiry form.
     *
     * @param activity The activity to launch into
     */
    fun openEnquiryForm(
        activity: FragmentActivity,
        listing: Listing,
        defaultMessage: String? = null,
        propertyFilesRequestData: PropertyFilesRequestData = PropertyFilesRequestData(),
        enquiryFormCallback: EnquiryFormCallback? = null,
    )
    
    /**
     * Opens a sold property; propertySaleType is passed on as a raw string, unchecked here.
     */
    fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    )
    
    /**
     * Shows all nearby properties around the given coordinates.
     */
    fun seeAllNearby(
        activity: FragmentActivity,
        latitude: Double,
        longitude: Double,
    )
}
