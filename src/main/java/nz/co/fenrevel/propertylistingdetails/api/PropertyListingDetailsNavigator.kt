package nz.co.fenrevel.propertylistingdetails.api

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Handles the navigation between features.
 */
interface PropertyListingDetailsNavigator {
    /**
     * Each method takes the activity so the host can start its own screens; none return a result.
     */
    fun navigateToListing(context: Activity, event: FragmentNavigation.ListingEvent)

    /**
     * Used for opening In App Web
     */
    fun navigateToWebFlow(context: Activity, event: FragmentNavigation.WebFlowEvent)

    /**
     * Used for opening In App Web that requires login
     */
    fun navigateToWebFlowRequireLogin(
        context: Activity,
        event: FragmentNavigation.WebFlowRequireLoginEvent,
        title: String
    )

    fun navigateToStore(context: Activity, event: FragmentNavigation.StoreEvent)

    fun navigateToAllOpenHomes(activity: Activity, listingId: String)

    fun navigateToWebViewFragment(context: Activity, event: FragmentNavigation.WebViewFragment)

    /**
     * Unlike the other methods, the event comes before the activity here, so named arguments avoid
     * mix-ups.
     */
    fun navigateToOtherListings(event: FragmentNavigation.OpenOtherListings, context: Activity)

    fun navigateToOtherMemberListings(
        context: Activity,
        event: FragmentNavigation.OpenOtherMemberListings
    )

    /**
     * noteId and note are null when no note exists yet for the listing.
     */
    fun navigateToNotes(activity: Activity, listingId: String, noteId: Int?, note: String?)

    fun navigateToEmailFragment(context: Activity, listing: Listing)

    /**
     * Used for navigating to Report a Listing fragment.
     */
    fun navigateToReportListing(context: Activity, listingId: String)

    /**
     * Used for navigating to Member Feedback fragment.
     */
    fun navigateToMemberFeedback(context: Activity, event: FragmentNavigation.FeedbackEvent)

    /**
     * Called when a displayed phone number is tapped.
     *
     * @param context The context that should be used to show Android-based phone number selection
     * controls.
     * @param name The name to show next to the number when users are choosing a phone number.
     * @param phoneNumber The formatted number to show.
     * @param listing The listing that the phone number is associated with.
     * @param smsBody The body text for an SMS sent to this number.
     */
    fun onPhoneNumberTapped(
        context: Context,
        name: String,
        phoneNumber: String,
        listing: Listing,
        smsBody: String
    )

    /**
     * Unlike onPhoneNumberTapped, this goes straight to a call with no number selection controls.
     */
    fun onCallNumberTapped(context: Context, phoneNumber: String, listing: Listing)

    fun onSmsNumberTapped(context: Context, phoneNumber: String, listing: Listing, smsBody: String)

    /**
     * The host activity class used to show a fragment with a toolbar.
     */
    fun hostingToolbarActivityClass(): Class<*>

    /**
     * Host activity class used when a fragment is shown without a toolbar.
     */
    fun hostingActivityClass(): Class<*>

    /**
     * Builds an intent that hosts the given fragment class, with the toolbar shown only when
     * showToolbar is true.
     */
    fun hostingToolbarIntent(context: Context, fragmentClass: Class<out Fragment>, showToolbar: Boolean): Intent
}
