/*
 * Lists three modes, SEARCH, EDIT and REFINE, with no attached behaviour.
 */
package nz.co.fenrevel.property.feature.search.ui

enum class RefineMode {
    SEARCH, EDIT, REFINE
}
