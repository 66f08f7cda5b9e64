/*
 * Builds the navigator that property listing detail screens call for every outgoing action.
 * Listing and open-home destinations go through the home activity's nav graph, and web flows open
 * through TMWebView. Notes and contact choices appear as bottom sheets, while phone and SMS taps
 * go through PhoneUtil with enquiry events tracked in callbacks. The returned object holds only
 * the three injected dependencies, and its nav-graph methods need an activity whose layout hosts
 * nav_host_fragment_activity_home. Four methods have empty bodies and two throw
 * NotImplementedError.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.phone.util.PhoneNumberSmsAction
import nz.co.fenrevel.phone.util.PhoneUtil
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragmentDirections
import nz.co.fenrevel.property.feature.base.ui.widget.ModalBottomSheet
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingEvent
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PropertyListingDetailsNavigationModule {
    /**
     * Each call returns a new anonymous navigator that closes over memberFeedbackNavigator,
     * webView and analytics, so every instance shares those same collaborators.
     */
    fun providePropertyListingDetailsNavigator(
        memberFeedbackNavigator: MemberFeedbackNavigator,
        webView: TMWebView,
        analytics: Analytics
    ): PropertyListingDetailsNavigator {
        return object : PropertyListingDetailsNavigator {

            /**
             * The action from ListingFragmentDirections carries the listing id as its argument.
             * The Navigation library fails at runtime if the activity has no NavController under
             * that view id.
             */
            override fun navigateToListing(context: Activity, event: FragmentNavigation.ListingEvent) {
                val action = ListingFragmentDirections.actionToListing(event.listingId)
                context.findNavController(R.id.nav_host_fragment_activity_home).navigate(action)
            }

            /**
             * The body is empty, so this request has no effect in this app; the same holds for the
             * other-member listings, web view fragment and store requests below.
             */
            override fun navigateToOtherListings(event: FragmentNavigation.OpenOtherListings, context: Activity) {}

            override fun navigateToOtherMemberListings(
                context: Activity,
                event: FragmentNavigation.OpenOtherMemberListings
            ) {
            }

            /**
             * Calling this crashes the caller with NotImplementedError, so no flow in this app may
             * route a report request here.
             */
            override fun navigateToReportListing(context: Activity, listingId: String) {
                throw NotImplementedError("Only web-view report listing is currently supported.")
            }

            /**
             * The URL opens in a custom tab with the page title shown, and nothing from the event
             * other than its url is used.
             */
            override fun navigateToWebFlow(context: Activity, event: FragmentNavigation.WebFlowEvent) {
                webView.launchCustomTab(context, event.url, showTitle = true)
            }

            override fun navigateToEmailFragment(context: Activity, listing: Listing) {
                throw NotImplementedError("Not used by Property App")
            }

            override fun navigateToWebFlowRequireLogin(
                context: Activity,
                event: FragmentNavigation.WebFlowRequireLoginEvent,
                title: String
            ) {
                // A blank or whitespace-only title is not shown, though it is still passed as the
                // web flow title.
                val includeReturnPageUrl = title.isNotBlank()
                webView.launchWebFlowDependsOnUserLogin(
                    context,
                    event.url,
                    event.webFlow,
                    showTitle = includeReturnPageUrl,
                    title = title,
                    toolbarIdRes = null
                )
            }

            override fun navigateToWebViewFragment(context: Activity, event: FragmentNavigation.WebViewFragment) {
            }

            /**
             * Only the event's member and photoUrl are forwarded, and the feedback navigator
             * decides what screen opens.
             */
            override fun navigateToMemberFeedback(context: Activity, event: FragmentNavigation.FeedbackEvent) {
                memberFeedbackNavigator.start(context, event.member, event.photoUrl)
            }

            override fun navigateToStore(context: Activity, event: FragmentNavigation.StoreEvent) {}

            /**
             * The sheet shows only when the activity is a FragmentActivity; any other Activity
             * gets no feedback at all. The fixed tag names the fragment in the support fragment
             * manager.
             */
            override fun navigateToNotes(activity: Activity, listingId: String, noteId: Int?, note: String?) {
                val args = ListingNotesArgs(listingId, noteId, note)
                if (activity is FragmentActivity) {
                    ListingNotesBottomSheet
                        .newInstance(args)
                        .show(activity.supportFragmentManager, "ListingNotesBottomSheet")
                }
            }

            /**
             * Uses the same nav host id as navigateToListing, so it has the same requirement on
             * the hosting activity.
             */
            override fun navigateToAllOpenHomes(activity: Activity, listingId: String) {
                val action = ListingFragmentDirections.actionToOpenHomes(listingId)
                activity.findNavController(R.id.nav_host_fragment_activity_home).navigate(action)
            }

            /**
             * Both this and hostingActivityClass return SingleFragmentActivity, so screens that
             * want a toolbar and screens that don't are hosted by one activity class.
             */
            override fun hostingToolbarActivityClass(): Class<*> {
                return SingleFragmentActivity::class.java
            }

            /**
             * The intent carries the fragment class and the showToolbar flag, with null passed as
             * the third argument of getActivityIntent.
             */
            override fun hostingToolbarIntent(
                context: Context,
                fragmentClass: Class<out Fragment>,
                showToolbar: Boolean
            ): Intent {
                return SingleFragmentActivity.getActivityIntent(context, fragmentClass, null, showToolbar)
            }

            override fun hostingActivityClass(): Class<*> {
                return SingleFragmentActivity::class.java
            }

            /**
             * PhoneUtil receives the two lambdas by position. The first records a PhoneCall
             * enquiry and the second a PhoneCopyToClipboard enquiry, so a call and a clipboard
             * copy are tracked under different channels for the same listing.
             */
            override fun onCallNumberTapped(context: Context, phoneNumber: String, listing: Listing) {
                PhoneUtil.callPhoneNumberOrCopyToClipboard(
                    phoneNumber,
                    context,
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneCall
                            )
                        )
                    },
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneCopyToClipboard
                            )
                        )
                    }
                )
            }

            /**
             * Unlike onPhoneNumberTapped, this passes the number itself where that method passes
             * the call label, and passes smsBody twice. Of the returned pairs, only those whose
             * action is a PhoneNumberSmsAction run. For example, a result of [call, sms] runs just
             * the text action, while a result holding only a call action does nothing.
             */
            override fun onSmsNumberTapped(context: Context, phoneNumber: String, listing: Listing, smsBody: String) {
                val nzNumbers = listOf(phoneNumber)
                PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
                    context,
                    phoneNumber,
                    smsBody,
                    smsBody,
                    nzNumbers,
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneCall
                            )
                        )
                    },
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneText
                            )
                        )
                    }
                ).forEach {
                    // Only the SMS action is performed straight away
                    if (it.second is PhoneNumberSmsAction) {
                        (it.second as PhoneNumberSmsAction).performAction()
                    }
                }
            }

            override fun onPhoneNumberTapped(
                context: Context,
                name: String,
                phoneNumber: String,
                listing: Listing,
                smsBody: String
            ) {
                val nzNumbers = listOf(phoneNumber)
                // The returned text and call actions are offered in a sheet titled with the name,
                // or taken straight away when the number has only one (a landline's call).
                val actions = PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
                    context,
                    context.getString(R.string.contact_call),
                    context.getString(R.string.contact_message),
                    smsBody,
                    nzNumbers,
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneCall
                            )
                        )
                    },
                    {
                        analytics.track(
                            PropertyListingEvent.Enquiry(
                                listing = listing,
                                enquiryChannel = ListingEnquiryChannel.PhoneText
                            )
                        )
                    }
                )
                // A single pair runs at once, with no sheet shown.
                if (actions.size == 1) {
                    actions.first().second.performAction()
                } else if (context is FragmentActivity) {
                    // When the result has several pairs, a sheet is used only for a
                    // FragmentActivity context; for any other context nothing happens.
                    val sheet = ModalBottomSheet.newInstance(name, actions.size)
                    // Only the first element of each pair is used here: its icon, text and click
                    // listener become the sheet row, and that listener runs the tap.
                    sheet.setActionItems(
                        actions.map { (item, _) -> ModalBottomSheet.ActionItem(item.iconResId, item.content, item.onClickListener) }
                    )
                    sheet.show(context.supportFragmentManager, "ModalBottomSheet")
                }
            }
        }
    }
}
