/*
 * Maps a saved favourite search's searchApi string to a search-form category type. The string is
 * first parsed as a number and looked up with fromInt. If it is not numeric, or fromInt gives
 * null, it is looked up by name with fromString. The wrapper category that matches then picks
 * which SearchType is built.
 */
@file:JvmName("FavouriteSearchUtil")

package nz.co.fenrevel.property.feature.favourite.util

import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.model.FavouriteSearch

/**
 * Convert FavouriteSearch out of wrapper to a SearchType. The search API comes as its number or, as the
 * saved searches API gives it, its name.
 */
fun FavouriteSearch.searchApiToSearchFormCategoryType(): SearchType? =
    when (this.searchApi!!.toIntOrNull()?.let { nz.co.fenrevel.wrapper.util.SearchType.fromInt(it) }
        ?: nz.co.fenrevel.wrapper.util.SearchType.fromString(this.searchApi!!)) {
        // Open homes and new homes open the same residential sale form as plain residential
        // searches.
        nz.co.fenrevel.wrapper.util.SearchType.RESIDENTIAL,
        nz.co.fenrevel.wrapper.util.SearchType.OPEN_HOMES,
        nz.co.fenrevel.wrapper.util.SearchType.NEW_HOMES -> {
            // Each branch builds a new instance, so no state is shared between calls.
            SearchTypeResidentialSale()
        }
        nz.co.fenrevel.wrapper.util.SearchType.RENTAL -> {
            SearchTypeResidentialRent()
        }
        nz.co.fenrevel.wrapper.util.SearchType.RURAL -> {
            SearchTypeRural()
        }
        nz.co.fenrevel.wrapper.util.SearchType.COMMERCIAL_LEASE -> {
            SearchTypeCommercialLease()
        }
        nz.co.fenrevel.wrapper.util.SearchType.COMMERCIAL_SALE -> {
            SearchTypeCommercialSale()
        }
        nz.co.fenrevel.wrapper.util.SearchType.FLATMATE -> {
            SearchTypeFlatmatesWanted()
        }
        else -> {
            // Any category not listed above gives null, so callers must handle searches that have
            // no form type.
            null
        }
    }
