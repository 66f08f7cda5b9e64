/*
 * A plain two-constant enum choosing the saved search card layout.
 */
package nz.co.fenrevel.savedsearch.ui.ui

/**
 * Which saved search cards the home feed shows: V2 cards carry the count of new listings.
 */
enum class SavedSearchVersion {
    V1,
    V2,
}
