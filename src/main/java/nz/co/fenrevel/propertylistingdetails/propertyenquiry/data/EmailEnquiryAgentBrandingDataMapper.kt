package nz.co.fenrevel.propertylistingdetails.propertyenquiry.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.extensions.listing.property.getPropertyBranding
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class EmailEnquiryAgentBrandingDataMapper {

    /**
     * Agent photo and name use the first agent only; a null or empty agents list
     * falls back to the member.
     */
    fun map(listing: Listing) =
        EmailEnquiryAgentBrandingUiData(
            photoUrl = listing.agency?.agents?.firstOrNull()?.photo ?: listing.memberProfile?.photo,
            memberId = listing.memberId?.toIntOrNull() ?: 0,
            nickname = listing.member.nickname,
            name = listing.getSellerName(),
            agencyName = listing.agency?.name,
            brandingUrl = listing.getPropertyBranding()?.image,
            isAgent = listing.agency != null,
        )

    private fun Listing.getSellerName(): String =
        this.agency?.agents?.getOrNull(0)?.fullName ?: this.member.nickname
}
