/*
 * Fixed set of search result layouts: list, gallery and map.
 */
package nz.co.fenrevel.feature.search.ui.layout

sealed class SearchLayoutType {
    object List : SearchLayoutType()
    object Gallery : SearchLayoutType()
    object Map : SearchLayoutType()
}
