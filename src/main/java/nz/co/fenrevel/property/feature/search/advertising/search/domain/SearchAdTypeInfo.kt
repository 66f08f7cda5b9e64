/*
 * One ad type paired with the list positions where it is placed.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

data class SearchAdTypeInfo constructor(val type: SearchAdType, val positions: List<Int>)
