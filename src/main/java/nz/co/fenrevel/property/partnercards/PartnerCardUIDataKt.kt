/*
 * Maps a wrapper PartnerCard to card display data.
 */
package nz.co.fenrevel.property.partnercards

import nz.co.fenrevel.wrapper.model.PartnerCard

fun PartnerCard.toPartnerCard(): PartnerCardUIData {
    // A null title becomes empty, a missing priority becomes 1, and blurb fills subtitle; color
    // stays null and type is always PARTNER_CARD.
    return PartnerCardUIData(
            callToActionUrl = callToActionUrl,
            logoUrl = logoUrl,
            analyticsEventName = analyticsEventName,
            title = title ?: "",
            subtitle = blurb,
            priority = priority ?: 1,
            type = PartnerCardType.PARTNER_CARD
    )
}
