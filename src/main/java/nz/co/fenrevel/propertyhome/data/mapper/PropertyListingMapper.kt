/*
 * Builds display data for property home cards. It turns a listing into a suggested-for-you card,
 * and turns a SearchCardInfo into a title and subtitle pair. generatedSearchCardInfo first picks a
 * display category from the canonical path. It then picks the title in order of precedence, and
 * generateSubTitle joins the category and the quoted keywords.
 */
package nz.co.fenrevel.propertyhome.data.mapper

import nz.co.fenrevel.extensions.listing.getPremiumBranding
import nz.co.fenrevel.propertyhome.extensions.containsMapArea
import nz.co.fenrevel.propertyhome.extensions.fullAddress
import nz.co.fenrevel.propertyhome.extensions.propertyOptions
import nz.co.fenrevel.propertyhome.extensions.toCapitalise
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.wrapper.model.Listing

fun mapRecommendationToUI(listing: Listing, isOnWatchlist: Boolean): SuggestedForYouUIData =
    SuggestedForYouUIData(
        listingId = listing.listingId,
        imageUrl = listing.pictureHref.replace("thumb", "large"),
        branding = listing.getPremiumBranding(),
        isOnWatchlist = isOnWatchlist,
        title = listing.fullAddress,
        options = listing.propertyOptions,
        asAt = listing.asAt.toInstant(),
        listing = listing,
    )

fun generatedSearchCardInfo(info: SearchCardInfo): Pair<String, String> {
    val isMapArea = info.searchString?.containsMapArea() == true

    // Commercial, rural and top-level property searches get a friendlier category name
    val category = when {
        // Commercial is checked before rural, so a path containing both words gets the commercial
        // name.
        info.canonicalPath?.contains("commercial", ignoreCase = true) == true -> "Commercial ${info.categoryName}"
        info.canonicalPath?.contains("rural", ignoreCase = true) == true -> "Rural for sale"
        info.canonicalPath?.equals("/Trade-Me-Property", ignoreCase = true) == true -> "Property"
        else -> info.categoryName
    }

    // The title is chosen in this order: a non-blank label, then a map-area search string, then
    // the category when the location is blank, and otherwise the location.
    val (title, subTitle) = when {
        !info.label.isNullOrBlank() -> info.label to generateSubTitle(category, info.keywords)
        isMapArea -> "Map area" to generateSubTitle(category, info.keywords)
        // When there is no location, the category becomes the title. The subtitle then holds only
        // the quoted keywords, so the category does not appear twice. Example: a blank location
        // with keywords pool gives the category as the title and "pool" as the subtitle.
        info.location.isBlank() -> (category.toCapitalise() ?: "") to
            if (!info.keywords.isNullOrBlank()) "\"${info.keywords}\"" else ""
        else -> info.location to generateSubTitle(category, info.keywords)
    }
    return title to subTitle
}

/**
 * With both values, the subtitle is the category, a bullet, then the quoted keywords. With only
 * one, it is that value alone. With neither, it is an empty string.
 */
fun generateSubTitle(category: String?, keywords: String?): String = when {
    !keywords.isNullOrBlank() && !category.isNullOrBlank() -> "${category.toCapitalise()} \u2022 \"$keywords\""
    !keywords.isNullOrBlank() -> "\"$keywords\""
    !category.isNullOrBlank() -> category.toCapitalise() ?: ""
    else -> ""
}
