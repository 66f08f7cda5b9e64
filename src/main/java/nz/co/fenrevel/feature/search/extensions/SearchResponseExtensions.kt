/*
 * Paging and category-jump helpers that read a SearchResponse.
 */
package nz.co.fenrevel.feature.search.extensions

import nz.co.fenrevel.wrapper.model.response.SearchResponse

fun SearchResponse.isLastPage(): Boolean {
    // A first page is last only when it is non-empty and holds every result. A later page is last
    // once it comes back empty, and page 0 or below never is.
    return if (this.page == 1) {
        (listings.isNotEmpty()) && (totalCount == listings.size)
    } else if (this.page > 1) {
        listings.isEmpty()
    } else false
}

fun SearchResponse.getAutoJumpCategory(): Int? {
    // Takes the last category breadcrumb, and gives null when its value is not an integer.
    return this.breadcrumbs?.lastOrNull { it.name == "category" }?.value?.toIntOrNull()
}

fun SearchResponse.getAutoJumpCategoryName(): String? {
    return this.breadcrumbs?.lastOrNull { it.name == "category" }?.displayName.nullIfBlank()
}
