/*
 * Extension functions that turn a SearchValues and its SearchParameter list into display strings
 * and string resource ids. Most readers look up one parameter by name in the list and the matching
 * AttributeInfo in attributesInfo, return null if either is missing, and otherwise defer to
 * getDisplayString. getFilterResources collects ids for on/off filters, getFilters resolves and
 * joins them, location builds the area line with a fallback, and the search-type mappers pick a
 * heading resource. Nothing is cached, so each call reads the SearchValues as it is at that
 * moment.
 */
package nz.co.fenrevel.property.feature.favourite.util

import android.content.Context
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.search.model.AttributeInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * Resolves each id through the Context and joins the strings with ", ". If no filter is enabled,
 * the result is an empty string.
 */
fun SearchValues.getFilters(context: Context, searchParameters: List<SearchParameter>): String {
    return getFilterResources(searchParameters)
        .joinToString(separator = ", ") { context.getString(it) }
}

fun SearchValues.getFilterResources(searchParameters: List<SearchParameter>): List<Int> {
    // mapOf keeps insertion order, so the result follows this table's order, not the order of
    // searchParameters.
    val filterMap = mapOf(
        "pets_ok" to R.string.parameter_pets_ok,
        "available_now" to R.string.parameter_available_now,
        "open_homes" to R.string.parameter_open_homes,
        "new_homes" to R.string.parameter_new_homes,
        "smokers_ok" to R.string.parameter_smokers_ok,
        "couples_ok" to R.string.parameter_couples_ok
    )

    return filterMap.asSequence().map { (parameterName, stringId) ->
        val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return@map null
        val attributeInfo = attributesInfo[parameterName] ?: return@map null
        return@map if (attributeInfo.hasEnabledSelectedOption()) stringId else null
    }.filterNotNull().toList()
}

fun SearchValues.propertyType(searchParameters: List<SearchParameter>): String? {
    val parameterName = "property_type"
    // Returns null when the name is in only one of the two sources.
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.usage(searchParameters: List<SearchParameter>): String? {
    val parameterName = "usage"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.price(searchParameters: List<SearchParameter>): String? {
    val parameterName = "price"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.location(context: Context, searchParameters: List<SearchParameter>): String {
    // A non-null bounds means the search is a drawn map area, so that label is the fallback
    // instead of the whole-country one.
    val defaultLocation = if (bounds != null) {
        R.string.map_area_search
    } else {
        R.string.all_newzealand
    }
    // The elvis binds tighter than &&, so a null attribute for "suburb" gives false rather than
    // null.
    val hasNearbySuburbs = hasSearchParameterInfoFor("suburb") &&
        getAttributeInfo("suburb")?.hasSelectedOptions() ?: false

    // Entries are checked in suburb, district, region order, and only the first one that survives
    // is used below.
    return listOf("suburb", "district", "region")
        .mapNotNull {
            if (!hasSearchParameterInfoFor(it)) {
                return@mapNotNull null
            }
            val attributeInfo = getAttributeInfo(it)
            val parameter = searchParameters.firstOrNull { param -> param.name == it }
            // Assumes that once hasSearchParameterInfoFor is true, both the attribute and a
            // parameter of that name exist; otherwise the !! throws a NullPointerException.
            attributeInfo!!.getDisplayString(parameter!!, null)
        }
        .map {
            // The nearby-suburbs suffix is added to whichever entry comes first, which can be a
            // district or region when there is no suburb info. For example, "X" becomes "X, "
            // followed by the nearby-suburbs text.
            attributesInfo["adjacent_suburbs"]?.let { adjacentSuburbsInfo ->
                if (adjacentSuburbsInfo.hasEnabledSelectedOption()) {
                    "$it, ${context.getString(R.string.parameter_nearby_suburbs)}"
                } else {
                    it
                }
            } ?: it
        }
        .let { regions ->
            regions.firstOrNull()?.let { suburbName ->
                val districtName = if (!hasSearchParameterInfoFor("district")) {
                    null
                } else {
                    val attributeInfo = getAttributeInfo("district")
                    val parameter = searchParameters.firstOrNull { it.name == "district" }
                    attributeInfo!!.getDisplayString(parameter!!, null)
                }

                // Because hasNearbySuburbs needs suburb info, the first entry here is always the
                // suburb. The result is then "suburb - district", so a district is never paired
                // with itself.
                if (hasNearbySuburbs && !districtName.isNullOrEmpty()) {
                    "$suburbName - $districtName"
                } else {
                    suburbName
                }
            } ?: context.getString(defaultLocation)
        }
}

fun SearchValues.bedrooms(searchParameters: List<SearchParameter>): String? {
    val parameterName = "bedrooms"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.bathrooms(searchParameters: List<SearchParameter>): String? {
    val parameterName = "bathrooms"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.flatmates(searchParameters: List<SearchParameter>): String? {
    // The hyphen in this key differs from the underscores used by the other keys, and lookups
    // match it exactly.
    val parameterName = "existing-flatmates"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.keyword(context: Context): String? {
    val parameterName = "search_string"
    // Unlike the other readers, this one needs no SearchParameter. It passes null for both
    // arguments and returns null if there is no display string.
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(null, null)?.let {
        context.getString(R.string.parameter_keyword_format, it)
    }
}

fun SearchValues.floorArea(searchParameters: List<SearchParameter>): String? {
    val parameterName = "area"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

fun SearchValues.landArea(searchParameters: List<SearchParameter>): String? {
    val parameterName = "land_area"
    val parameter = searchParameters.firstOrNull { it.name == parameterName } ?: return null
    val attributeInfo = attributesInfo[parameterName] ?: return null
    return attributeInfo.getDisplayString(parameter, null)
}

/**
 * Reads only the first selected option and treats it as a boolean string; "true" in any case
 * counts as enabled, anything else as disabled. An empty selection list counts as disabled.
 */
private fun AttributeInfo.hasEnabledSelectedOption() = selectedOptions.firstOrNull()?.toBoolean() == true

/**
 * Delegates to the SearchType mapping below.
 */
fun SearchValues.searchTypeDisplayStringResource(): Int = searchType.searchTypeDisplayStringResource()

/**
 * The when has no else branch, so as an expression it compiles only while these cases cover every
 * SearchType. Adding a new type therefore needs a new branch here.
 */
fun SearchType.searchTypeDisplayStringResource(): Int =
    when (this) {
        is SearchTypeResidentialSale -> R.string.favourites_for_sale
        is SearchTypeResidentialRent -> R.string.favourites_to_rent
        is SearchTypeRural -> R.string.favourites_rural
        is SearchTypeCommercialSale -> R.string.favourites_commercial_for_sale
        is SearchTypeCommercialLease -> R.string.favourites_commercial_for_lease
        is SearchTypeFlatmatesWanted -> R.string.favourites_flatmates_wanted
        is SearchTypeNewHomes -> R.string.favourites_new_homes
        is SearchTypeRetirementVillages -> R.string.retirement_villages
    }
