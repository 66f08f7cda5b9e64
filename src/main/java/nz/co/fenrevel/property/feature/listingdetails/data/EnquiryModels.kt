/*
 * Picks the enquiry email recipient: the first agency agent if there are agents, else the listing
 * member, else the seller, else null; titled with the email-enquiry string.
 */
package nz.co.fenrevel.property.feature.listingdetails.data

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.listingdetails.R

fun ListingInfo.extractEmailRecipient(): EnquiryType.Email = EnquiryType.Email(
    when {
        listing.agency?.agents?.isNotEmpty() == true -> listing.agency.agents.first().email
        listing.member != null -> listing.member.email
        listing.seller != null -> listing.seller?.email
        else -> null
    }, R.string.send_email_enquiry
)
