/*
 * Reports whether a result list has results: true unless some element is a
 * SearchResultModelEmptyState, so an empty iterable also counts as having results.
 */
package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.searchutil.api.model.SearchResultModel

fun Iterable<SearchResultModel>.hasResults(): Boolean =
    firstOrNull { it is SearchResultModelEmptyState } == null
