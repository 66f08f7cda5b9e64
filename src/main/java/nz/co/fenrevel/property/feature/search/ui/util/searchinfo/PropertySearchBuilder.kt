/*
 * Turns stored search data into a SearchInfo for the search form. That data is a search API
 * number, an ampersand separated query string, keywords and display attributes. The query string
 * is first split into a key to value map. The map picks the search type, sort order and map
 * bounds, and each of its keys is matched against the type's supported parameters to build
 * attribute infos. Open homes and new homes searches get their flag parameter set, and keywords
 * become a custom keyword attribute.
 */
package nz.co.fenrevel.property.feature.search.ui.util.searchinfo

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import java.util.HashMap
import java.util.Locale
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.AttributeInfo
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.util.createCustomKeywordParameter
import nz.co.fenrevel.propertysearch.api.SearchParameterReadManager
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.RecentSearchAttribute
import nz.co.fenrevel.propertysearch.api.model.SearchData
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder
import timber.log.Timber

object PropertySearchBuilder {

    /**
     * Matches each query string key to a supported parameter by name or by bound name and writes
     * the result into attributeInfos. The same map is changed in place and returned. Keys that
     * match no parameter are dropped.
     */
    private fun createAttributeInfosForSearch(
        searchData: SearchData,
        searchStringAttributes: Map<String, String>,
        searchParameters: List<SearchParameter>,
        attributeInfos: MutableMap<String, AttributeInfo>,
    ): MutableMap<String, AttributeInfo> {
        searchStringAttributes.forEach { (key, paramValue) ->
            val paramAdjustedValue = adjustParamValue(key, paramValue)

            // Parameter order decides ties: the loop stops at the first parameter whose name or
            // either bound name equals the key.
            for (parameter in searchParameters) {
                val isMaxParam = TextUtils.equals(parameter.upperBoundName, key)
                val isMinParam = TextUtils.equals(parameter.lowerBoundName, key)
                if (parameter.name == key) {
                    // The display value comes from the search's own attributes, matched on
                    // parameter name, and from its recent search attributes only when none match
                    // there.
                    val searchParamFromFavouriteAttributes: FavouriteAttribute? =
                        searchData.attributes?.items?.firstOrNull { attr ->
                            attr.searchParameterName == parameter.name
                        }
                        ?: searchData.recentSearchAttributes?.let { attributes ->
                            findRecentSearchAttribute(attributes, searchStringAttributes, parameter.name)
                        }

                    // A parameter without options that has a known display value keeps its raw
                    // value and label. Everything else becomes a selection list, so "a,b," gives
                    // the options a and b, with trailing empty pieces dropped.
                    if (parameter.options == null && searchParamFromFavouriteAttributes != null) {
                        val attributeInfo = SearchParameterStringInfo(
                            parameter.name,
                            paramAdjustedValue,
                            searchParamFromFavouriteAttributes.displayValue,
                        )
                        attributeInfos[attributeInfo.searchParameterName] = attributeInfo
                    } else {
                        val attributeInfo = SearchParameterInfo(parameter.name)
                        val optionsArray = paramAdjustedValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        attributeInfo.setSelectedOptions(*optionsArray)
                        attributeInfos[attributeInfo.searchParameterName] = attributeInfo
                    }
                    break
                } else if (isMaxParam || isMinParam) {
                    // Bounds arrive as separate keys, so an existing range info for the parameter
                    // is reused. A lower bound of 100 and an upper bound of 500 end up on one
                    // range info as min 100 and max 500. A non-range entry under that name is
                    // replaced.
                    val attributeInfo =
                        if (attributeInfos.containsKey(parameter.name) && attributeInfos[parameter.name] is SearchParameterRangeInfo) {
                            attributeInfos[parameter.name] as SearchParameterRangeInfo
                        } else {
                            SearchParameterRangeInfo(parameter.name)
                        }
                    if (isMaxParam) {
                        attributeInfo.maxOption = paramAdjustedValue
                    } else {
                        attributeInfo.minOption = paramAdjustedValue
                    }
                    attributeInfos[attributeInfo.searchParameterName] = attributeInfo
                    break
                }
            }
        }
        return attributeInfos
    }

    /**
     * Splits a query string on & and then =, keeping only pieces with a key and a non-empty value.
     * For "a=1&b=&c=2=3", a maps to 1 and c maps to 2, and b is skipped. Null or empty input gives
     * an empty map, and a repeated key keeps its last value.
     */
    private fun createSearchStringMap(searchString: String?): MutableMap<String, String> {
        val result = HashMap<String, String>()

        if (searchString != null && !TextUtils.isEmpty(searchString)) {
            val searchStrings = searchString.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            searchStrings.forEach { attribute ->
                val elements = attribute.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                if (elements.size >= 2) {
                    result[elements[0]] = elements[1]
                }
            }
        }

        return result
    }

    /**
     * Collects attributes in a fixed order. The open and new homes flags come first, then query
     * string attributes, which can overwrite them, then keywords. Each blockingFirst call waits on
     * the calling thread. A non-numeric search API value makes toInt throw NumberFormatException.
     * A southwest latitude above the northeast one is rejected by LatLngBounds with an
     * IllegalArgumentException, which is not caught.
     */
    @Throws(IllegalArgumentException::class)
    fun convertSearchToSearchInfo(
        context: Context,
        searchData: SearchData,
        searchParameterReadManager: SearchParameterReadManager,
    ): SearchInfo {
        val searchStringAttributes = createSearchStringMap(searchData.searchString)
        val searchType = searchApiToSearchFormCategoryType(
            searchData.searchApi,
            searchStringAttributes["category"],
        )

        // Custom parameters are added to each parameter list read, and both the supported list and
        // the name keyed map below are taken from this one stream.
        val parameters =
            searchParameterReadManager.readSearchParameters(searchType)
                .map { parameters ->
                    PropertySearchParameterReadManager.addCustomParameters(context, parameters)
                }
                .share()

        val supportedParams = parameters.blockingFirst()
        val parameterMap =
            parameters.compose(PropertySearchParameterReadManager.toParameterMap())
                .blockingFirst()
        val attributeInfos = mutableMapOf<String, AttributeInfo>()

        val activeNewHomesKeysMappingTranslation = mapOf(
            nz.co.fenrevel.wrapper.util.SearchType.OPEN_HOMES to "open_homes",
            nz.co.fenrevel.wrapper.util.SearchType.NEW_HOMES to "new_homes",
        )

        // Open homes and new homes searches are expressed as a "true" option on their own parameter
        activeNewHomesKeysMappingTranslation.filter { (searchType, _) ->
            searchType.stringValue == searchData.searchApi
        }.forEach { (_, key) ->
            parameterMap[key]?.let { param ->
                val attributeInfo = SearchParameterInfo(param.name)
                val optionsArray = "true"
                attributeInfo.setSelectedOptions(optionsArray)
                attributeInfos[attributeInfo.searchParameterName] = attributeInfo
            }
        }

        // A sort_order value in the query string is used when it equals some SortOrder entry's
        // order. Otherwise the type's default is read, blocking.
        val sortOrder: SortOrder =
            findFavouriteSearchSortOrder(searchStringAttributes) ?: searchParameterReadManager
                .readDefaultSortOrder(searchType).blockingFirst()

        // The search values start fresh for the search type. Bounds stay null when the query
        // string has none or they fail to parse.
        val searchValuesTemplates = SearchValues.newInstance(searchType)
            .copyWithSortOrder(sortOrder)
            .copyWithBounds(findBounds(searchStringAttributes))

        val attributeInfosResult =
            createAttributeInfosForSearch(
                searchData,
                searchStringAttributes,
                supportedParams,
                attributeInfos,
            )

        // Null or blank keywords add nothing. Otherwise the keyword attribute is stored last,
        // replacing any entry already under this key.
        searchData.keywords?.takeIf { keywords ->
            keywords.isNotBlank()
        }?.let { keywords ->
            attributeInfosResult["search_string"] =
                createKeywordAttributeInfo(context, keywords)
        }

        val searchInfoResult = SearchInfo(supportedParams, searchValuesTemplates)
        searchValuesTemplates.putAttributes(ArrayList(attributeInfosResult.values))

        return searchInfoResult
    }

    /**
     * Returns an attribute for the first refinement whose display name equals key, carrying its
     * display name and value. For district, region and suburb it also accepts a refinement whose
     * lowercased display name contains the key, such as "Suburb" for suburb, and takes the value
     * from the query string. Any other key without an exact match gives null.
     */
    private fun findRecentSearchAttribute(
        refinements: List<RecentSearchAttribute>, searchStringAttributes: Map<String, String>, key: String,
    ): FavouriteAttribute? {
        for ((displayValue, displayName) in refinements) {
            return when {
                displayName == key -> {
                    FavouriteAttribute().apply {
                        this.displayName = displayName
                        this.displayValue = displayValue
                    }
                }
                key == "district" || key == "region" || key == "suburb" -> {
                    if (displayName!!.lowercase(Locale.getDefault()).contains(key)) {
                        FavouriteAttribute().apply {
                            this.displayValue = displayValue
                            searchParameterName = key
                            value = searchStringAttributes[key]
                        }
                    } else {
                        continue
                    }
                }
                else -> {
                    continue
                }
            }
        }
        return null
    }

    /**
     * Only a price_min or price_max of exactly "999" becomes "999.99"; values such as "1999" or
     * "999.0" pass through unchanged.
     */
    private fun adjustParamValue(parameterName: String, paramValue: String): String {
        return if ((parameterName == "price_max" || parameterName == "price_min") &&
            paramValue == "999"
        ) {
            "999.99"
        } else {
            paramValue
        }
    }

    /**
     * The info is named after the custom keyword parameter, and the keywords serve as both its
     * value and its shown text.
     */
    private fun createKeywordAttributeInfo(context: Context, keywords: String): AttributeInfo {
        return SearchParameterStringInfo(
            context.createCustomKeywordParameter().name, null, null,
        ).apply {
            value = keywords
            displayValue = keywords
        }
    }

    private fun findFavouriteSearchSortOrder(searchStringAttributes: Map<String, String>): SortOrder? {
        if (searchStringAttributes.isNotEmpty() && searchStringAttributes.containsKey("sort_order")) {
            val result = searchStringAttributes["sort_order"]
            SortOrder.entries.forEach { order ->
                if (order.order == result) {
                    return order
                }
            }
        }
        return null
    }

    /**
     * Bounds are read only when latitude_min is present, and any other missing corner counts as
     * 0.0. A malformed number is logged and gives null. The result lists the northeast corner
     * first.
     */
    private fun findBounds(searchStringAttributes: Map<String, String>): LatLngBounds? {
        if (searchStringAttributes.isNotEmpty() && searchStringAttributes.containsKey("latitude_min")) {
            try {
                val googleMapsBounds = correctLatLngBounds(
                    com.google.android.gms.maps.model.LatLngBounds(
                        LatLng(
                            parseDoubleFromSearchAttributes(searchStringAttributes, "latitude_min"),
                            parseDoubleFromSearchAttributes(searchStringAttributes, "longitude_min"),
                        ),
                        LatLng(
                            parseDoubleFromSearchAttributes(searchStringAttributes, "latitude_max"),
                            parseDoubleFromSearchAttributes(searchStringAttributes, "longitude_max"),
                        ),
                    ),
                )

                return LatLngBounds(
                    nz.co.fenrevel.propertysearch.api.model.LatLng(
                        googleMapsBounds.northeast.latitude,
                        googleMapsBounds.northeast.longitude,
                    ),
                    nz.co.fenrevel.propertysearch.api.model.LatLng(
                        googleMapsBounds.southwest.latitude,
                        googleMapsBounds.southwest.longitude,
                    ),
                )
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        return null
    }

    private fun parseDoubleFromSearchAttributes(
        searchStringAttributes: Map<String, String>,
        key: String,
    ): Double =
        searchStringAttributes[key]?.toDouble() ?: 0.0

    /**
     * When the meridian crosses the International Date Line, bounds are sent with the eastern longitude
     * as a negative
     */
    private fun correctLatLngBounds(bounds: com.google.android.gms.maps.model.LatLngBounds) =
        com.google.android.gms.maps.model.LatLngBounds(
            bounds.southwest,
            LatLng(
                bounds.northeast.latitude,
                if (bounds.northeast.longitude < bounds.southwest.longitude &&
                    bounds.northeast.longitude < 0
                ) {
                    // With a southwest longitude of 170 and a northeast longitude of -175, both
                    // tests pass, so the box becomes 170 to 179.9. A negative northeast longitude
                    // that is not below the southwest one is kept.
                    179.9
                } else {
                    bounds.northeast.longitude
                },
            ),
        )

    /**
     * The API number decides first; a missing or unlisted number falls back to the category value
     * from the query string. Input matching neither list gives residential sale.
     */
    private fun searchApiToSearchFormCategoryType(
        searchType: String?,
        searchString: String?,
    ): SearchType = when (searchType?.toInt()) {
        4, 11, 14 -> {
            SearchTypeResidentialSale()
        }
        5 -> {
            SearchTypeResidentialRent()
        }
        8 -> {
            SearchTypeRural()
        }
        7 -> {
            SearchTypeCommercialLease()
        }
        6 -> {
            SearchTypeCommercialSale()
        }
        10 -> {
            SearchTypeFlatmatesWanted()
        }
        12 -> {
            SearchTypeRetirementVillages()
        }
        else -> {
            when (searchString) {
                "4233" -> {
                    SearchTypeResidentialRent()
                }
                "2975" -> {
                    SearchTypeFlatmatesWanted()
                }
                "5745" -> {
                    SearchTypeRural()
                }
                "5746" -> {
                    SearchTypeCommercialSale()
                }
                "5747" -> {
                    SearchTypeCommercialLease()
                }
                "9017" -> {
                    SearchTypeRetirementVillages()
                }
                else -> {
                    SearchTypeResidentialSale()
                }
            }
        }
    }
}
