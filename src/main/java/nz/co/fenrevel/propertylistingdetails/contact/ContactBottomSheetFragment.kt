/*
 * Shows a listing's phone numbers in a Compose view and turns a tap into a call or SMS request on
 * the navigator. The argument bundle decides the layout. With no name key and an agency on the
 * listing, it shows the agency's agents, or just one when an agent index was stored. Otherwise it
 * shows the stored name, mobile number and home number. The two newInstance factories write these
 * two argument shapes, which onCreateView reads; the navigator and leak listener are injected in
 * onAttach before the view is built.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentContactBottomSheetBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.areOfficeNumbersSame
import nz.norbenex.compose.TGBodyBold
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.phone_utility.R as PhoneUtilityR

/**
 * The numbers to call or text about a listing: its agents' (one agent's, when an index is given),
 * or the private advertiser's; a tap hands the number to the navigator.
 */
class ContactBottomSheetFragment : Fragment() {

    /**
     * Set by injection in onAttach; the tap lambdas read it only when a row is tapped.
     */
    lateinit var navigator: PropertyListingDetailsNavigator
    lateinit var leakListener: PropertyListingDetailsLeakListener

    /**
     * Read from the arguments on every access and throws if no listing was stored, which is why
     * both factories always put one.
     */
    private val listing: Listing
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_LISTING, Listing::class.java))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContactBottomSheetBinding.bind(inflater.inflate(R.layout.fragment_contact_bottom_sheet, container, false))
        val arguments = requireArguments()
        val smsBody = arguments.getString(ARG_SMS_BODY).orEmpty()
        // SMS taps carry the stored SMS body, which is an empty string when none was given.
        val onCall: (String) -> Unit = { navigator.onCallNumberTapped(requireContext(), it, listing) }
        val onSms: (String) -> Unit = { navigator.onSmsNumberTapped(requireContext(), it, listing, smsBody) }
        binding.composeView.setContent {
            FenreVelTheme {
                val agency = listing.agency
                // The branch depends on whether the name key exists, not on its value. The second
                // factory always puts ARG_NAME, even as null, so a sheet built that way takes the
                // advertiser branch even for an agency listing.
                if (agency != null && !arguments.containsKey(ARG_NAME)) {
                    val agents = agency.agents.orEmpty()
                    // An out-of-range index gives an empty list, not all agents: getOrNull yields
                    // null, listOfNotNull drops it, and the elvis never fires because the result
                    // is non-null. For example, index 3 with two agents shows no rows.
                    val index = if (arguments.containsKey(ARG_AGENT_INDEX)) arguments.getInt(ARG_AGENT_INDEX) else null
                    CallAgentBottomSheet(
                        agents = index?.let { listOfNotNull(agents.getOrNull(it)) } ?: agents,
                        showMobile = agency.areOfficeNumbersSame(),
                        onCallNumber = onCall,
                        onSmsNumber = onSms,
                    )
                } else {
                    Column {
                        arguments.getString(ARG_NAME)?.let { TGBodyBold(text = it, modifier = Modifier.padding(16.dp)) }
                        arguments.getString(ARG_MOBILE)?.let {
                            // A mobile number gets a message row and then a call row; a home
                            // number gets only a call row.
                            AdvertiserPhoneNumberRow(PhoneUtilityR.drawable.ic_vd_textsms, R.string.message_agent, it, onSms)
                            AdvertiserPhoneNumberRow(CommonR.drawable.phone, R.string.call_agent, it, onCall)
                        }
                        arguments.getString(ARG_HOME)?.let {
                            AdvertiserPhoneNumberRow(CommonR.drawable.phone, R.string.call_agent, it, onCall)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the destroyed fragment to the leak listener, tagged with its class name.
        leakListener.watchRef(this, "ContactBottomSheetFragment")
    }

    companion object {
        private const val ARG_LISTING = "listing"
        private const val ARG_AGENT_INDEX = "agent_index"
        private const val ARG_SMS_BODY = "sms_body"
        private const val ARG_NAME = "name"
        private const val ARG_MOBILE = "mobile_phone_number"
        private const val ARG_HOME = "home_phone_number"

        fun newInstance(listing: Listing, agentIndex: Int?, smsBody: String?) = ContactBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LISTING, listing)
                // Leaving the key out, rather than storing a sentinel value, is what means "all
                // agents" to onCreateView.
                agentIndex?.let { putInt(ARG_AGENT_INDEX, it) }
                putString(ARG_SMS_BODY, smsBody)
            }
        }

        fun newInstance(
            listing: Listing,
            name: String?,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?,
            smsBody: String?,
        ) = ContactBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LISTING, listing)
                // Stored even when null, which is what sends onCreateView to the advertiser
                // branch.
                putString(ARG_NAME, name)
                putString(ARG_MOBILE, mobilePhoneNumber)
                putString(ARG_HOME, homePhoneNumber)
                putString(ARG_SMS_BODY, smsBody)
            }
        }
    }
}
