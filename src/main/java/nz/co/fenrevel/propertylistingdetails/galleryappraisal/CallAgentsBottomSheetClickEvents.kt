/*
 * Receives a tapped phone number, either to call it or to text it.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal

internal interface CallAgentsBottomSheetClickEvents {
    fun onCallNumberTapped(phoneNumber: String)
    fun onSMSNumberTapped(phoneNumber: String)
}
