/*
 * Adds Listing extensions for emailing about a property. generatePropertyEmailRecipient picks the
 * first non-null email in a fixed order: the agency's first agent, the agency, the member, then
 * the seller. onEmailActionClicked opens an email intent to that address when one exists. Without
 * an address, a signed-out user is sent to login. A signed-in user goes either to the enquiry form
 * bottom sheet or to the property enquiry screen.
 */
package nz.co.fenrevel.property.feature.app.feature.listing

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragmentArgs
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.propertylistingdetails.extensions.enquiryMode
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Returns an address to which an email can be sent about a property listing
 */
fun Listing.generatePropertyEmailRecipient(): String? = listOfNotNull(
    agency?.agents?.firstOrNull()?.email
    , agency?.email
    , member?.email
    , seller?.email
).firstOrNull()

/**
 * handles email functionality if an email address exists, otherwise starts login flow if session is not initialised, or otherwise starts enquiry if session is initialised
 */
@Deprecated(message = "In process of deprecating in favour of onClickPropertyEmailAction")
fun Listing.onEmailActionClicked(
    activity: Activity,
    appraisalEntryLocation: AppraisalEntryLocation?,
    isSessionInitialised: Boolean,
    loginNavigator: LoginNavigator,
    isEnquiryAppraisalEnabled: Boolean,
    isRentiEnabled: Boolean
) {
    // When an address exists, the email's subject embeds the listing id and title, and none of the
    // session or enquiry branches below run.
    generatePropertyEmailRecipient()
        ?.let { email ->
            activity.startActivity(
                IntentUtil.getEmailIntent(
                    email,
                    "Trade Me Property Listing $listingId - $title"
                )
            )
        }
        ?: run {
            if (isSessionInitialised) {
                val enquiryMode = enquiryMode(isRentiEnabled = isRentiEnabled)

                // The bottom sheet is used only when the appraisal flag is on and the enquiry mode
                // is GENERAL_ENQUIRE. The cast throws ClassCastException unless the activity is an
                // AppCompatActivity.
                if (isEnquiryAppraisalEnabled && enquiryMode == EnquiryMode.GENERAL_ENQUIRE) {
                    EnquiryFormFragment.start(EnquiryFormFragmentArgs(this, PropertyFilesRequestData()))
                        .show(
                            (activity as AppCompatActivity).supportFragmentManager,
                            "EnquiryFormBottomSheet"
                        )
                    // Returning here skips the full-screen enquiry fallback below.
                    return
                }

                // Extras tell SingleFragmentActivity which fragment to host and to show a toolbar.
                // This intent is then handed to startEnquiry rather than started here.
                val enquiryIntent = Intent(activity, SingleFragmentActivity::class.java)
                enquiryIntent.putExtra("fragment_class_to_attach", PropertyEnquiryFragment::class.java)
                enquiryIntent.putExtra("show_toolbar", true)

                PropertyEnquiryFragment.startEnquiry(activity, this, appraisalEntryLocation, intent = enquiryIntent)
            } else {
                // This cast also throws ClassCastException for any activity that is not an
                // AppCompatActivity.
                loginNavigator.start(activity as AppCompatActivity, 307)
            }
        }
}
