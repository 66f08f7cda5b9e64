/*
 * Holds one property search's state: its type, a mutable map of attribute infos keyed by parameter
 * name, member, map bounds, sort order and timing fields, parcelable and readable by Jackson.
 * Lookups and dependency checks all read the shared attributesInfo map, which the put and remove
 * methods change in place. Only copyWithBounds gives its copy a map of its own; copyWithSortOrder
 * shares the map with the original.
 */
package nz.co.fenrevel.property.feature.search.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.property.feature.search.Constants
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder

@Parcelize
data class SearchValues @JsonCreator constructor(
    @JsonProperty("searchType") val searchType: SearchType,
    @JsonProperty("attributesInfo") val attributesInfo: MutableMap<String, AttributeInfo> = HashMap(),
    @JsonProperty("memberId") val memberId: String? = null,
    @JsonProperty("bounds") val bounds: LatLngBounds? = null,
    @JsonProperty("lastSearchTime") val lastSearchTime: Date? = null,
    @JsonProperty("sortOrder") val sortOrder: SortOrder = SortOrder.DEFAULT,
    @JsonProperty("rsqid") val referringSearchQueryId: String? = null
) : Parcelable {

    /**
     * True only when a suburb entry exists and, read as a SearchParameterStringInfo, its value is
     * neither null nor empty.
     */
    val isSuburbSelected: Boolean
        get() = attributesInfo.containsKey("suburb") &&
            !(attributesInfo["suburb"] as SearchParameterStringInfo)
                .value.isNullOrEmpty()

    val apiSearchType: nz.co.fenrevel.wrapper.util.SearchType
        get() = this.toApiSearchType()

    /**
     * Ignores lastSearchTime, sortOrder and referringSearchQueryId, so two searches that differ
     * only in sort order still match.
     */
    fun matchesSearchAttributesWith(other: SearchValues): Boolean {
        return this.searchType == other.searchType &&
            this.attributesInfo == other.attributesInfo &&
            this.memberId == other.memberId &&
            this.bounds == other.bounds
    }

    private fun clearLocationParameters() {
        attributesInfo.remove("region")
        attributesInfo.remove("district")
        attributesInfo.remove("suburb")
    }

    fun getSearchParameterInfo(searchParameter: SearchParameter): AttributeInfo? =
        when {
            hasSearchParameterInfoFor(searchParameter.name) ->
                getAttributeInfo(searchParameter.name)
            else -> null
        }

    fun dependentParameterHasInfo(searchParameter: SearchParameter): Boolean =
        when {
            // With dependentOnValues, one of them must be selected on the parent: values [a, b]
            // and selected [b] give true. Without them, any selection on the parent counts. The !!
            // holds because the key was just checked.
            hasSearchParameterInfoFor(searchParameter.dependentOn) -> {
                getAttributeInfo(searchParameter.dependentOn)!!.let { criteria ->
                    searchParameter.dependentOnValues?.let { values ->
                        criteria.selectedOptions.intersect(values.toMutableList()).isNotEmpty()
                    } ?: run {
                        criteria.hasSelectedOptions()
                    }
                }
            }
            // With no entry for the parent, a dependency on the third existing search parameter
            // falls back to whether a suburb is selected.
            Constants.EXISTING_SEARCH_PARAMETERS[2] == searchParameter.dependentOn ->
                isSuburbSelected
            else -> false
        }

    fun getAttributeInfo(key: String): AttributeInfo? = attributesInfo[key]

    /**
     * Keys by each info's searchParameterName, so a later duplicate replaces an earlier one.
     */
    fun putAttributes(attributeInfos: List<AttributeInfo>) {
        attributeInfos.forEach {
            attributesInfo.put(it.searchParameterName, it)
        }
    }

    fun putAttributeInfo(key: String, attributeInfo: AttributeInfo) {
        attributesInfo.put(key, attributeInfo)
    }

    fun removeAttributeInfo(key: String) {
        attributesInfo.remove(key)
    }

    fun hasSearchParameterInfoFor(key: String): Boolean = attributesInfo.containsKey(key)

    fun copyWithSortOrder(order: SortOrder): SearchValues = copy(sortOrder = order)

    /**
     * The copy gets its own map, so clearing location keys here leaves the original instance's
     * alone.
     */
    fun copyWithBounds(bounds: LatLngBounds?): SearchValues =
        copy(bounds = bounds, attributesInfo = HashMap(attributesInfo)).apply {
            // Drops region, district and suburb from the copy, so a bounds-based search carries no
            // named location.
            clearLocationParameters()
        }

    companion object {
        fun newInstance(searchType: SearchType): SearchValues =
            SearchValues(searchType)

        /**
         * Ids 3 and 17 give 3,17 with no spaces.
         */
        fun suburbIdsSeparatedByComma(suburbs: List<Suburb>): String =
            suburbs.joinToString(separator = ",") { it.id.toString() }
    }
}
