/*
 * Exposes these top-level functions to Java as static members of SearchValUtils. They turn a
 * recent search or a favourite search into its row model. Each search value, such as location,
 * property type, price, rooms, areas, filters and keyword, is turned into display text by helpers
 * called on searchValues with the search's parameters. Both functions are @Synchronized, so as
 * static methods they lock the same file class and never run at the same time.
 */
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

/**
 * The model is given this.copy() rather than the receiver itself.
 */
@Synchronized
fun SearchInfo.toRecentSearch(context: Context) = with(this.searchValues) {
    // Inside with(searchValues), unqualified helper calls run on searchValues. this@toRecentSearch
    // reaches the SearchInfo for its parameters and the copy.
    RecentSearchModel_(
        this@toRecentSearch.copy(),
        context.getString(searchTypeDisplayStringResource()),
        location(context, this@toRecentSearch.parameters),
        propertyType(this@toRecentSearch.parameters),
        usage(this@toRecentSearch.parameters),
        price(this@toRecentSearch.parameters),
        bathrooms(this@toRecentSearch.parameters),
        bedrooms(this@toRecentSearch.parameters),
        flatmates(this@toRecentSearch.parameters),
        floorArea(this@toRecentSearch.parameters),
        landArea(this@toRecentSearch.parameters),
        getFilters(context, this@toRecentSearch.parameters),
        keyword(context)
    )
}

/**
 * Unlike toRecentSearch, this passes searchInfo to the model as it is, not as a copy.
 */
@Synchronized
fun FavouriteSearchHolder.toFavouriteModel(context: Context) = with(searchInfo.searchValues) {
    // Read once and reused by every display helper below.
    val parameters = searchInfo.parameters

    // The email frequency is the EmailFrequency whose intValue equals emailOptions as an Int. If
    // emailOptions is null, or no constant matches, it falls back to NONE.
    FavouriteSearchModel_(
        favouriteSearch.favouriteId,
        FavouriteType.ATTRIBUTE_SEARCH,
        EmailFrequency.values().firstOrNull { it.intValue == this@toFavouriteModel.favouriteSearch.emailOptions?.toInt() }
            ?: EmailFrequency.NONE,
        searchInfo,

        context.getString(searchTypeDisplayStringResource()),
        location(context, parameters),
        propertyType(parameters),
        usage(parameters),
        price(parameters),
        bathrooms(parameters),
        bedrooms(parameters),
        flatmates(parameters),
        floorArea(parameters),
        landArea(parameters),
        getFilters(context, parameters),
        keyword(context),
        favouriteDisplayData.newListingsCount
    )
}
