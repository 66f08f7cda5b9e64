/*
 * Shows a fixed explanation of the property partner programme in a Compose column, with one button
 * that opens the office's page in a custom tab. The member id is the only argument: newInstance
 * writes it, and it is read only when the button is tapped. Analytics is injected in onAttach and
 * records the tap before the browser opens.
 */
package nz.co.fenrevel.propertylistingdetails.partneraccreditation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.property.feature.listingdetails.util.UrlUtil
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * What a property partner office is, with the way to the office's other listings; the listing's
 * member (the office) comes in the arguments.
 */
class PartnerAccreditationFragment : Fragment() {

    /**
     * Set by injection in onAttach; the button handler depends on it being in place.
     */
    lateinit var analytics: Analytics
    lateinit var toolbarConfiguration: ToolbarConfiguration

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                FenreVelTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        TGHeader2(text = stringResource(R.string.property_partner_heading))
                        TGBody(text = stringResource(R.string.property_partner_body1))
                        TGBody(text = stringResource(R.string.property_partner_body2))
                        TGButtonDefault(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.view_more_from_this_office),
                            onClick = ::viewMoreFromThisOffice,
                        )
                    }
                }
            }
        }

    private fun viewMoreFromThisOffice() {
        // Tracked before the browser opens, so the tap is recorded even if opening the page fails.
        analytics.track(Event.PartnerAccreditation.ViewMoreTapped)
        // A missing argument gives an empty id instead of throwing, and the URL is still built
        // from it.
        val memberId = requireArguments().getString(ARG_MEMBER_ID).orEmpty()
        BrowserUtil.openUrlWithCustomTab(requireActivity(), UrlUtil.getOfficeUrlForMember(memberId), true)
    }

    companion object {
        private const val ARG_MEMBER_ID = "member_id"

        /**
         * This is the only place the id gets stored; a fragment created without it has no
         * arguments, and requireArguments throws on tap.
         */
        fun newInstance(memberId: String) = PartnerAccreditationFragment().apply {
            arguments = Bundle().apply { putString(ARG_MEMBER_ID, memberId) }
        }
    }
}
