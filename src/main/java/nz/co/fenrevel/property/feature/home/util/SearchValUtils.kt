@file:JvmName("SearchValUtils")

package nz.co.fenrevel.property.feature.home.util

import android.content.Context

import nz.co.fenrevel.property.feature.favourite.util.bathrooms
import nz.co.fenrevel.property.feature.favourite.util.bedrooms
import nz.co.fenrevel.property.feature.favourite.util.flatmates
import nz.co.fenrevel.property.feature.favourite.util.floorArea
import nz.co.fenrevel.property.feature.favourite.util.getFilters
import nz.co.fenrevel.property.feature.favourite.util.keyword
import nz.co.fenrevel.property.feature.favourite.util.landArea
import nz.co.fenrevel.property.feature.favourite.util.location
import nz.co.fenrevel.property.feature.favourite.util.price
import nz.co.fenrevel.property.feature.favourite.util.propertyType
import nz.co.fenrevel.property.feature.favourite.util.searchTypeDisplayStringResource
import nz.co.fenrevel.property.feature.favourite.util.usage
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteSearchModel_
import nz.co.fenrevel.property.feature.home.ui.models.RecentSearchModel_
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

@Synchronized
fun SearchInfo.toRecentSearch(context: Context) = with(this.searchValues) {
    // The searchInfo is copied with saveValues cleared, so a recent search never carries
    // saved-search state.
    RecentSearchModel_(
        searchInfo = this@toRecentSearch.copyWith(saveValues = null),
        searchTypeStringRes = context.getString(searchTypeDisplayStringResource()),
        location = location(context, this@toRecentSearch.parameters),
        propertyType = propertyType(this@toRecentSearch.parameters),
        usage = usage(this@toRecentSearch.parameters),
        price = price(this@toRecentSearch.parameters),
        bathrooms = bathrooms(this@toRecentSearch.parameters),
        bedrooms = bedrooms(this@toRecentSearch.parameters),
        flatmates = flatmates(this@toRecentSearch.parameters),
        floorArea = floorArea(this@toRecentSearch.parameters),
        landArea = landArea(this@toRecentSearch.parameters),
        filters = getFilters(context, this@toRecentSearch.parameters),
        keyword = keyword(context)
    )
}

/**
 * Favourite searches keep their full searchInfo, including save values. This differs from recent
 * searches, which clear them.
 */
@Synchronized
fun FavouriteSearchHolder.toFavouriteModel(context: Context) = with(searchInfo.searchValues) {
    val parameters = searchInfo.parameters

    FavouriteSearchModel_(
        favouriteId = favouriteSearch.favouriteId,
        favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
        frequency = EmailFrequency.values().firstOrNull { it.intValue == this@toFavouriteModel.favouriteSearch.emailOptions?.toInt() }
            ?: EmailFrequency.NONE,
        searchInfo = searchInfo,

        searchTypeStringRes = context.getString(searchTypeDisplayStringResource()),
        location = location(context, parameters),
        propertyType = propertyType(parameters),
        usage = usage(parameters),
        price = price(parameters),
        bathrooms = bathrooms(parameters),
        bedrooms = bedrooms(parameters),
        flatmates = flatmates(parameters),
        floorArea = floorArea(parameters),
        landArea = landArea(parameters),
        filters = getFilters(context, parameters),
        keyword = keyword(context),
        newListingCount = favouriteDisplayData.newListingsCount
    )
}
