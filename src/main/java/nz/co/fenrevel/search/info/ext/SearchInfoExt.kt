package nz.co.fenrevel.search.info.ext

import nz.co.fenrevel.search.info.api.SearchInfo

fun SearchInfo<*>.isSearch(): Boolean {
    // Category alone does not make a search.
    val parameters = parameters.filter { param ->
        param.name != "category"
    }
    // With only a category set, this is plain browsing.
    if (parameters.isEmpty()) {
        return false
    }
    // Only customised parameters the user can clear count as a search
    return parameters.any {
        it.hasValueBeenCustomised() && it.clearable
    }
}
