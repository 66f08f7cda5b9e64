/*
 * Derives the API search type from a SearchValues in three stages. A true open_homes or new_homes
 * flag wins first. Any open_homes entry at all then means residential. Otherwise the listing
 * search type maps one to one onto an API type.
 */
@file:JvmName("SearchValuesKt")

package nz.co.fenrevel.property.feature.search.model

import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.util.SearchType

// Flag parameters set to "true" take precedence over the search type.
internal fun SearchValues.toApiSearchType(): nz.co.fenrevel.wrapper.util.SearchType {
    val searchAndValue = hashMapOf("open_homes" to SearchType.OPEN_HOMES,
        "new_homes" to SearchType.NEW_HOMES)
    searchAndValue.forEach {
        val criteria = getAttributeInfo(it.key) as SearchParameterInfo?
        criteria?.let { c ->
            if (c.selectedOptions.isNotEmpty() && c.selectedOptions[0].toBoolean()) {
                return it.value
            }
        }
    }
    if (hasSearchParameterInfoFor("open_homes")) {
        val criteria = getAttributeInfo("open_homes") as SearchParameterInfo?
        criteria?.let { c ->
            if (c.selectedOptions.isNotEmpty() && c.selectedOptions[0].toBoolean()) {
                return  SearchType.OPEN_HOMES
            }
        }
        // An open_homes entry that isn't true still forces RESIDENTIAL: a rental search with
        // open_homes ["false"] yields RESIDENTIAL, not RENTAL.
        return SearchType.RESIDENTIAL
    }
    // The when has no else, so a new searchType subtype stops compilation until it is mapped.
    return when (searchType) {
        is SearchTypeResidentialRent -> SearchType.RENTAL
        is SearchTypeRural -> SearchType.RURAL
        is SearchTypeCommercialSale -> SearchType.COMMERCIAL_SALE
        is SearchTypeCommercialLease -> SearchType.COMMERCIAL_LEASE
        is SearchTypeResidentialSale -> SearchType.RESIDENTIAL
        is SearchTypeFlatmatesWanted -> SearchType.FLATMATE
        is SearchTypeNewHomes -> SearchType.NEW_HOMES
        is SearchTypeRetirementVillages -> SearchType.RETIREMENT
    }
}
