/*
 * Builds the appraisal CTA view data from a listing, or null when the listing is Basic tier, has
 * no agency, or its agency has no agent list.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.model

import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.wrapper.model.agentNames
import nz.co.fenrevel.wrapper.model.agentPhotos
import nz.co.fenrevel.wrapper.model.areOfficeNumbersSame
import nz.co.fenrevel.wrapper.model.Listing

internal fun Listing.createGalleryAppraisalCTAUiData(
    smsBody: String?
): ComposableViewData? {
    if (propertyTier() == PropertyListingTierType.Basic) return null //require non-basic listing
    val agency = agency ?: return null
    // An empty agent list still passes; only a null list returns here.
    val agents = agency.agents
        ?: return null
    // Arguments are positional, so they must stay in the constructor's order; at most the first
    // two agents are kept.
    return GalleryAppraisalCTAUiData(
        agency.agentPhotos,
        agency.agentNames,
        agency.name,
        agents.take(2),
        agency.areOfficeNumbersSame(),
        this,
        agency.branding?.largeBannerURL,
        smsBody,
        allowAppraisalRequest()
    )
}
