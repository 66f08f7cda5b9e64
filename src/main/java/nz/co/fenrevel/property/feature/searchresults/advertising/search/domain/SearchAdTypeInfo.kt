/*
 * Pairs an ad type with the result positions listed for it in the ads JSON.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

data class SearchAdTypeInfo(val type: SearchAdType, val positions: List<Int>)
