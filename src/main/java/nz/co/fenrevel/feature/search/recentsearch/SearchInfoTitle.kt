package nz.co.fenrevel.feature.search.recentsearch

import nz.co.fenrevel.search.info.api.SearchInfo

/**
 * The title a recent search is saved under: the given one, else the search words, else the
 * category.
 */
fun SearchInfo<*>.getSearchTitle(title: String?): String =
    title?.takeIf { it.isNotBlank() } ?: parameters.searchString?.takeIf { it.isNotBlank() } ?: category.orEmpty()
