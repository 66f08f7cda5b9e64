package nz.co.fenrevel.propertylistingdetails.ui

import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState

/**
 * Programmatically scrolls to the viewing section in the listing, if it is part of the list.
 */
internal suspend fun scrollToViewingSection(
    lazyListState: IndexedLazyListState
) {
    // The index is null when the mapping has no viewing section entry.
    val viewingSectionIndex = lazyListState.itemIndexMapping[PropertyListingContentSections.VIEWING_SECTION]
    // Without a mapped index nothing scrolls.
    if (viewingSectionIndex != null) {
        // A negative scrollOffset stops the item short of the top by that many pixels, leaving
        // space above the section.
        lazyListState.listState.animateScrollToItem(
            index = viewingSectionIndex,
            scrollOffset = -81
        )
    }
}
