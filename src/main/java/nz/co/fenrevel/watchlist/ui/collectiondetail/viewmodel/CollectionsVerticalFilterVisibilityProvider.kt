package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.data.domain.RefineVertical

class CollectionsVerticalFilterVisibilityProvider(
    private val config: CollectionsVerticalConfiguration
) : VerticalFilterVisibilityProvider {

    // The vertical filter is hidden when the chip is disabled, when there are no options,
    // or when the options with results cover only one distinct vertical
    override fun shouldShowVerticalFilter(verticalOptions: List<RefineVertical>): Boolean {
        if (!config.shouldShowVerticalFilterChip()) return false

        return (verticalOptions.isNotEmpty() && !verticalOptions.containsOnlyOneVertical())
    }

    override fun getVerticalFilter(requestedVertical: Vertical): Vertical {
        // A configured vertical overrides the requested one whenever it is set.
        return config.getCollectionDetailsVerticalFilter() ?: requestedVertical
    }

    /**
     * Vertical.ALL and verticals with no results are ignored. For example, ALL plus two options in
     * one vertical with results counts as one vertical, so the filter is hidden.
     */
    private fun List<RefineVertical>.containsOnlyOneVertical(): Boolean =
        this
            .filter { it.vertical != Vertical.ALL && it.resultCount > 0 }
            .map { it.vertical }
            .distinct()
            .size == 1
}
