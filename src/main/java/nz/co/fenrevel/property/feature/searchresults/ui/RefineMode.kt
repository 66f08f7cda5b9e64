/*
 * Declares three refine modes: search, edit and refine.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

enum class RefineMode {
    SEARCH,
    EDIT,
    REFINE;
}
