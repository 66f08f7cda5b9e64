/*
 * Adds Analytics helpers that build Event objects and pass them to track. The two timing helpers
 * differ only in their first Timing argument, screen_load versus screen_data_load. The category
 * helper maps each supported SearchType to a fixed set of labels.
 */
@file:JvmName("EventUtil")

package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural

/**
 * time is passed through as given; no unit conversion or range check happens here.
 */
fun Analytics.trackScreenLoadTiming(screenName: String, time: Long) {
    track(Event.Timing("screen_load", screenName, time))
}

fun Analytics.trackScreenDataLoadTiming(screenName: String, time: Long) {
    track(Event.Timing("screen_data_load", screenName, time))
}

fun Analytics.trackUiCategorySelection(searchType: SearchType) {
    // Branches match on runtime type, e.g. SearchTypeCommercialLease yields commercial and
    // for-lease, while SearchTypeFlatmatesWanted passes a single label.
    val uiCategory = when (searchType) {
        is SearchTypeResidentialSale ->
            Event.UiCategorySelection("trade-me-property", "residential", "for-sale")
        is SearchTypeResidentialRent ->
            Event.UiCategorySelection("trade-me-property", "residential", "to-rent")
        is SearchTypeRural ->
            Event.UiCategorySelection("trade-me-property", "rural", "rural")
        is SearchTypeCommercialSale ->
            Event.UiCategorySelection("trade-me-property", "commercial", "for-sale")
        is SearchTypeCommercialLease ->
            Event.UiCategorySelection("trade-me-property", "commercial", "for-lease")
        is SearchTypeFlatmatesWanted ->
            Event.UiCategorySelection("flatmates-wanted")
        else -> throw IllegalArgumentException("Provided an unsupported category type")
    }

    // Reached only for the six listed types; any other SearchType subtype throws
    // IllegalArgumentException before anything is tracked.
    track(uiCategory)
}
