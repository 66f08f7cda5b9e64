@file:JvmName("FavouriteSearchUtil")

package nz.co.fenrevel.property.feature.favourite.util

import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.wrapper.model.FavouriteSearch

/**
 * Convert FavouriteSearch out of wrapper to a SearchType
 */
fun FavouriteSearch.searchApiToSearchFormCategoryType(): SearchType? =
    when (nz.co.fenrevel.wrapper.util.SearchType.fromInt(this.searchApi.toInt())) {
        nz.co.fenrevel.wrapper.util.SearchType.RESIDENTIAL,
        nz.co.fenrevel.wrapper.util.SearchType.OPEN_HOMES,
        nz.co.fenrevel.wrapper.util.SearchType.NEW_HOMES -> {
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
            null
        }
    }
