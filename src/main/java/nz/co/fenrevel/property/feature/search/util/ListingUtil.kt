/*
 * Extension helpers that derive flags and display values from a Listing for search results.
 * Premium and depth status come from the extras tags and the super-featured flag. Category checks
 * compare against fixed code strings. Other helpers build a joined address, pick a logo or banner,
 * flag media, find the next open home and collect agents.
 */
@file:JvmName("ListingUtil")

package nz.co.fenrevel.property.feature.search.util

import nz.co.fenrevel.property.feature.search.data.AgentID
import nz.co.fenrevel.wrapper.model.Listing

fun Listing.isPremium() = listingExtras?.contains("premium_listing") == true

fun Listing.isDepth() = isPremium() || isSuperFeatured

fun Listing.isToRent() = category == "0350-5748-4233-"

/**
 * Only non-empty parts are joined, with ", ", so missing parts leave no stray commas: a null
 * address with suburb "A" and region "B" gives "A, B".
 */
fun Listing.addressDisplay(): String {
    val builder = StringBuilder()
    if (!address.isNullOrEmpty()) {
        builder.append(address)
    }
    if (!suburb.isNullOrEmpty()) {
        if (builder.isNotEmpty()) {
            builder.append(", ")
        }
        builder.append(suburb)
    }
    if (!region.isNullOrEmpty()) {
        if (builder.isNotEmpty()) {
            builder.append(", ")
        }
        builder.append(region)
    }
    return builder.toString()
}

fun Listing.brandingLogoUrl() = agency?.let {
    // The banner is used only for depth listings with a non-empty banner URL; otherwise the agency
    // logo, and null without an agency.
    if (isDepth() && it.branding != null && !it.branding.largeBannerURL.isNullOrEmpty()) {
        it.branding.largeBannerURL
    } else {
        it.logo
    }
}

fun Listing.isFlatmatesWanted() = category.isFlatmatesWanted()

fun String.isFlatmatesWanted() = startsWith("2975-")

val Listing.hasInsideView: Boolean
    get() = has3DTour() || embeddedContent?.hasInsideViewKey == true

val Listing.hasVideo: Boolean
    get() {
        if (hasEmbeddedVideo()) return true
        val embeddedContent = embeddedContent
        return embeddedContent != null &&
                (!embeddedContent.youTubeVideoKey.isNullOrEmpty() || !embeddedContent.vimeoVideoKey.isNullOrEmpty())
    }

/**
 * Sorts by start, then takes the first whose end has not passed yet, so an open home in progress
 * still counts; null when none qualify.
 */
fun Listing.upcomingOpenHomeStartDate() = openHomes
    ?.sortedBy {
        it.start
    }
    ?.firstOrNull { System.currentTimeMillis() <= it.end.time }
    ?.start

fun Listing.agentIDs() = agency?.agents
    ?.filter { it.fullName != null }
    ?.map { AgentID(it.fullName ?: "", it.photo) }
    ?: listOf()
