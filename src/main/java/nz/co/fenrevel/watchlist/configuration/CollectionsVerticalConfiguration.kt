package nz.co.fenrevel.watchlist.configuration

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * Configuration for showing or hiding the collection vertical
 * filter chip, and for the vertical filters of collection summaries and details.
 */
interface CollectionsVerticalConfiguration {
    fun shouldShowVerticalFilterChip(): Boolean
    /**
     * A null result means no vertical filter is applied to collection summaries.
     */
    fun getCollectionSummariesVerticalFilter(): Vertical?
    fun getCollectionDetailsVerticalFilter(): Vertical?
}
