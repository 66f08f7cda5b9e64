package nz.co.fenrevel.propertylistingdetails.ui

import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState

internal suspend fun scrollToViewingSection(scrollState: IndexedLazyListState) {
    val viewingIndex = scrollState.itemIndexMapping[PropertyListingContentSections.VIEWING_SECTION]
    // Does nothing if the viewing section has no mapped index.
    viewingIndex?.let {
        // The negative offset stops the scroll 81 pixels short of the item's top.
        scrollState.listState.animateScrollToItem(index = viewingIndex, scrollOffset = -81)
    }
}
