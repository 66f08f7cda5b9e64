/*
 * Maps each supported SearchType to a UiCategorySelection event and sends it through the
 * receiver's track. The file is exposed to Java as EventUtil through JvmName.
 */
@file:JvmName("EventUtil")

package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural

/**
 * Residential, rural and commercial types produce a three-level category under the same top level;
 * for example, SearchTypeCommercialLease gives commercial then for-lease. Flatmates-wanted and
 * retirement-villages set only level 1, leaving levels 2 and 3 null so the converter leaves those
 * parameters out. Any other SearchType throws IllegalArgumentException before track is called, so
 * nothing is logged. The result is whatever track returns.
 */
fun PropertySearchAnalytics.trackUiCategorySelection(searchType: SearchType) = when (searchType) {
    is SearchTypeResidentialSale -> Event.UiCategorySelection(
        categoryLevel1 = "trade-me-property",
        categoryLevel2 = "residential",
        categoryLevel3 = "for-sale",
    )
    is SearchTypeResidentialRent -> Event.UiCategorySelection(
        categoryLevel1 = "trade-me-property",
        categoryLevel2 = "residential",
        categoryLevel3 = "to-rent",
    )
    is SearchTypeRural -> Event.UiCategorySelection(
        categoryLevel1 = "trade-me-property",
        categoryLevel2 = "rural",
        categoryLevel3 = "rural",
    )
    is SearchTypeCommercialSale -> Event.UiCategorySelection(
        categoryLevel1 = "trade-me-property",
        categoryLevel2 = "commercial",
        categoryLevel3 = "for-sale",
    )
    is SearchTypeCommercialLease -> Event.UiCategorySelection(
        categoryLevel1 = "trade-me-property",
        categoryLevel2 = "commercial",
        categoryLevel3 = "for-lease",
    )
    is SearchTypeFlatmatesWanted -> Event.UiCategorySelection(categoryLevel1 = "flatmates-wanted")
    is SearchTypeRetirementVillages -> Event.UiCategorySelection(categoryLevel1 = "retirement-villages")
    else -> throw IllegalArgumentException("Provided an unsupported category type")
}.run(this::track)
