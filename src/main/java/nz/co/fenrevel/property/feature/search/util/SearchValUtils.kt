/*
 * Turns search parameters and search types into display values, and maps category strings to
 * search types. The three location helpers each pick the named parameter out of a list and format
 * it with the AttributeInfo stored under the same key in SearchValues. The type helpers pick a
 * string resource for a search type and choose a search type from a category code.
 */
package nz.co.fenrevel.property.feature.search.util

import androidx.annotation.StringRes
import nz.co.fenrevel.property.feature.search.model.AttributeInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * Yields null when no parameter is named "region", or when the "region" attribute entry is missing
 * or is not an AttributeInfo. Only the first matching parameter is used.
 */
fun SearchValues.region(searchParameters: List<SearchParameter>) =
    searchParameters.firstOrNull { it.name == "region" }
            ?.let { (attributesInfo["region"] as? AttributeInfo)
                ?.getDisplayString(it, null) }

/**
 * Works like region, keyed on "district" for both the parameter name and the attribute lookup.
 */
fun SearchValues.district(searchParameters: List<SearchParameter>) =
    searchParameters.firstOrNull { it.name == "district" }
            ?.let { (attributesInfo["district"] as? AttributeInfo)
                ?.getDisplayString(it, null) }

/**
 * Works like region, keyed on "suburb".
 */
fun SearchValues.suburb(searchParameters: List<SearchParameter>) =
    searchParameters.firstOrNull { it.name == "suburb" }
            ?.let { (attributesInfo["suburb"] as? AttributeInfo)
                ?.getDisplayString(it, null) }

/**
 * The when has no else branch, so it must cover every SearchType subtype; a new subtype stops this
 * from compiling until it gets a resource here.
 */
@StringRes
fun SearchType.searchTypeDisplayStringResource() = when (this) {
    is SearchTypeResidentialSale -> R.string.favourites_for_sale
    is SearchTypeResidentialRent -> R.string.favourites_to_rent
    is SearchTypeRural -> R.string.favourites_rural
    is SearchTypeCommercialSale -> R.string.favourites_commercial_for_sale
    is SearchTypeCommercialLease -> R.string.favourites_commercial_for_lease
    is SearchTypeFlatmatesWanted -> R.string.favourites_flatmates_wanted
    is SearchTypeNewHomes -> R.string.favourites_new_homes
    is SearchTypeRetirementVillages -> R.string.retirement_villages
}

/**
 * Maps a category (MCat), in its full or short form, to a search type. Unknown categories fall
 * back to residential sale.
 */
fun searchTypeFromMcat(mcat: String): SearchType = when {
    // Branches are tried top to bottom and every comparison ignores case, so "4233" and its full
    // form both give residential rent.
    mcat.equals("0350-5748-4233-", true)
            || mcat.equals("0350-5748-8945-", true)
            || mcat.equals("4233", true) ->
        SearchTypeResidentialRent()
    mcat.equals("0350-5748-3399-", true)
            || mcat.equals("0350-5748-3400-", true)
            || mcat.equals("0350-5748-9120-", true) ->
        SearchTypeResidentialSale()
    // startsWith matches any longer code under this prefix, while the short form must match
    // exactly.
    mcat.startsWith("0350-0100-5746-", true)
            || mcat.equals("5746", true) ->
        SearchTypeCommercialSale()
    // "574701" matches only as a whole string, not as a prefix.
    mcat.startsWith("0350-0100-5747-", true)
            || mcat.equals("0350-0100-8946-", true)
            || mcat.equals("574701", true)
            || mcat.equals("5747", true) ->
        SearchTypeCommercialLease()
    mcat.startsWith("0350-5745-", true) -> // Any rural subcategory
        SearchTypeRural()
    mcat.startsWith("2975-", true)
            || mcat.equals("2975", true) ->
        SearchTypeFlatmatesWanted()
    // Text that matches no branch, including an empty string, reaches else and gives residential
    // sale.
    mcat.startsWith("0350-9017-", true)
            || mcat.equals("9017", true) ->
        SearchTypeRetirementVillages()
    else -> SearchTypeResidentialSale()
}
