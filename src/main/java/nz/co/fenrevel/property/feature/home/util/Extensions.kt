/*
 * Turns each HomeItem variant into a stable string id and an Epoxy model for the home screen list.
 * toModel builds the model for each variant and tags it with the id from toUniqueId, so the same
 * item gets the same id every time the list is rebuilt. Variants that can appear more than once
 * get a suffix added to their id. Section items only ever get an id: toModel throws for them, so
 * callers must turn sections into models by other means. Banner and empty-state text comes from
 * ApplicationConfig.home.
 */
package nz.co.fenrevel.property.feature.home.util

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan

import com.airbnb.epoxy.EpoxyModel

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.bitmap
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.arch.HomeSectionType
import nz.co.fenrevel.property.feature.home.ui.models.AlertBannerModel_
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteEmptyLoggedInModel_
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteEmptyModel_
import nz.co.fenrevel.property.feature.home.ui.models.LogInModel_
import nz.co.fenrevel.property.feature.home.ui.models.PlaceholderFavouriteModel_
import nz.co.fenrevel.property.feature.home.ui.models.PlatinumCarouselModel_
import nz.co.fenrevel.property.feature.home.ui.models.RecentSearchEmptyModel_
import nz.co.fenrevel.property.feature.home.ui.models.SaveSearchModel_
import nz.co.fenrevel.property.feature.home.ui.models.ViewAllModel_
import nz.co.fenrevel.property.feature.search.ui.util.Spanny

/**
 * Only the placeholder, recent search and favourite search variants use idSuffix, for example
 * RecentSearch with suffix "7" gives "recentsearch7". Every other variant has one fixed id, so two
 * items of such a variant in one list would share an id.
 */
fun HomeItem.toUniqueId(idSuffix: String = ""): String = when (this) {
    is HomeItem.AlertBanner -> "alert_banner"
    is HomeItem.RecentSearchEmpty -> "recentsearch_empty"
    is HomeItem.FavouritePlaceHolder -> "favourite_placeholder$idSuffix"
    is HomeItem.FavouriteEmpty -> "favourite_empty"
    is HomeItem.FavouriteEmptyLoggedIn -> "favourite_empty_logged_in"
    is HomeItem.LogIn -> "log_in"
    is HomeItem.RecentSearch -> "recentsearch$idSuffix"
    is HomeItem.FavouriteSearch -> "favouritesearch$idSuffix"
    is HomeItem.ViewAll -> "view_all"
    is HomeItem.SaveSearch -> "save_search"
    is HomeItem.PlatinumCarousel -> "platinum_carousel"
    is HomeItem.Section -> when (type) {
        // This when has no else branch, so adding a HomeSectionType constant stops compilation
        // until it is given an id here.
        HomeSectionType.RECENT_SEARCH -> "section_recent_search"
        HomeSectionType.FAVOURITES -> "section_favourites"
        HomeSectionType.ALERT -> "section_alerts"
    }
}

/**
 * uniqueId is passed on as the id suffix only for FavouritePlaceHolder and RecentSearch.
 * FavouriteSearch uses its own favouriteId instead, and every other variant ignores it.
 */
fun HomeItem.toModel(uniqueId: String, applicationConfig: ApplicationConfig, context: Context): EpoxyModel<*> {
    return when (this) {
        is HomeItem.AlertBanner -> AlertBannerModel_(
            applicationConfig.home.alertBannerTitle,
            applicationConfig.home.alertBannerSubtitle,
            applicationConfig.home.alertBannerDetailsUrl
        )
            .id(this.toUniqueId())
        is HomeItem.RecentSearchEmpty -> RecentSearchEmptyModel_(
            applicationConfig.home.recentSearchEmptyTitle,
            applicationConfig.home.recentSearchEmptySubtitle
        )
            .id(this.toUniqueId())
        is HomeItem.FavouritePlaceHolder -> PlaceholderFavouriteModel_().id(this.toUniqueId(uniqueId))
        is HomeItem.FavouriteEmpty -> FavouriteEmptyModel_().id(this.toUniqueId())
        is HomeItem.FavouriteEmptyLoggedIn -> FavouriteEmptyLoggedInModel_()
            .id(this.toUniqueId()).text(buildFavouritesLoggedInText(context))
        is HomeItem.LogIn -> LogInModel_().id(this.toUniqueId())
        is HomeItem.RecentSearch -> searchInfo.toRecentSearch(context).id(this.toUniqueId(uniqueId))
        is HomeItem.FavouriteSearch -> {
            // The id comes from favouriteId, so a favourite whose id is "42" becomes
            // "favouritesearch42". The timestamp and new-listings count from the display data are
            // then set on the built model.
            favouriteSearchHolder
                .toFavouriteModel(context)
                .id(this.toUniqueId(favouriteSearchHolder.favouriteSearch.favouriteId))
                .lastSearchTimestamp(favouriteSearchHolder.favouriteDisplayData.lastSearchTimestamp)
                .newListingsCount(favouriteSearchHolder.favouriteDisplayData.newListingsCount)
        }
        is HomeItem.ViewAll -> ViewAllModel_().id(this.toUniqueId())
        is HomeItem.SaveSearch -> SaveSearchModel_(searchInfo.copy(), saveInProgress).id(this.toUniqueId())
        is HomeItem.PlatinumCarousel -> PlatinumCarouselModel_(recommendations, onClick).id(this.toUniqueId())
        is HomeItem.Section -> throw IllegalArgumentException("toModel cannot be called on section")
    }
}

/**
 * Builds the logged-in empty-favourites message from a prefix string, a space, an inline icon and
 * a suffix string.
 */
private fun buildFavouritesLoggedInText(context: Context): Spannable {
    // The vector drawable is turned into a bitmap because the ImageSpan below is built from a
    // bitmap.
    val drawable = ContextUtil.createVector(context, R.drawable.ic_favourites_add_icon)
    // The icon's ImageSpan covers a single space character, so the icon is drawn in place of that
    // character between the two strings.
    return Spanny(context.resources.getString(R.string.no_favourites_message_logged_in_prefix))
        .append(" ")
        .append(" ", ImageSpan(context, drawable.bitmap()))
        .append(context.resources.getString(R.string.no_favourites_message_logged_in_suffix))
}
