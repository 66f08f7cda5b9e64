/*
 * Builds a CardBrandingUIData from a Listing by gathering sized image URLs, the premium branding
 * logo, a name line, the agency colours and the agent photos, each read from its own part of the
 * listing. The helpers are pure and independent of each other, so their call order does not
 * matter. The raw colour strings are passed through unchanged for the data class to parse.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding

import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.extensions.listing.premiumBranding
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing

object CardBrandingUIDataMapper {

    private fun getAgentNames(listing: Listing): String? {
        val agentNames = listing.agency?.agents?.mapNotNull {
            it.fullName
        } ?: emptyList()

        // The member nickname is preferred over the seller nickname, and blank ones are skipped.
        val userName = listOf(
            listing.member?.nickname,
            listing.seller?.nickname
        ).firstOrNull {
            !it.isNullOrBlank()
        }
        // Agency agent names take priority over the nickname, and at most the first two are
        // joined. With neither present, the result is null.
        return if (agentNames.isNotEmpty()) {
            agentNames.joinToString(" & ", limit = 2, truncated = "")
        } else if (!userName.isNullOrEmpty()) {
            userName
        } else {
            null
        }
    }

    private fun getAgentPhotos(agents: List<Agent>?): List<String> {
        val res = ArrayList<String>()
        // True when agents is null or no agent has a photo. If any agent has one, every agent is
        // added, with "" for a missing photo: [p1, null] gives ["p1", ""], while [null, null]
        // gives an empty list.
        val noAgentPhotos = agents?.count { !it.photo.isNullOrEmpty() }?.equals(0) ?: true
        if (!noAgentPhotos) {
            agents?.forEach {
                res.add(it.photo ?: "")
            }
        }
        return res.toList()
    }

    private fun getPlatinumListingImages(listing: Listing, imageWidth: Int): List<String> {
        val adPhotoSize = PhotoSizeUtil.getSizeForWidth(imageWidth)
        val res: ArrayList<String> = ArrayList()
        val pictureHref = listing.pictureHref
        if (pictureHref != null) {
            // The main picture comes first, then photoUrls, each with "thumb" replaced by the size
            // PhotoSizeUtil picks for imageWidth. The !! operators throw if that size or a URL is
            // null.
            res.add(pictureHref.replace("thumb", adPhotoSize!!))
        }
        listing.photoUrls.forEach {
            res.add(it!!.replace("thumb", adPhotoSize!!))
        }
        return res.toList()
    }

    fun getCardBrandingUIData(listing: Listing, imageWidth: Int): CardBrandingUIData {

        val images = getPlatinumListingImages(listing, imageWidth)
        val logo = listing.premiumBranding?.image
        val agentNames = getAgentNames(listing)
        val backgroundColor = listing.agency?.branding?.backgroundColor
        val textColor = listing.agency?.branding?.textColor
        val agentPhotos = getAgentPhotos(listing.agency?.agents)

        return CardBrandingUIData(
            images,
            logo,
            agentNames,
            backgroundColor,
            textColor,
            agentPhotos
        )
    }
}
