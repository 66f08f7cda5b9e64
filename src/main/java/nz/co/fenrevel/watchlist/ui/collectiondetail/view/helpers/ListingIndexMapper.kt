package nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers

/** Maps list display index to listings array index, accounting for the ad row. */
fun getListingIndex(displayIndex: Int, adDisplayIndex: Int, shouldIncludeAd: Boolean): Int {
    // With the ad at index 3, display index 5 maps to listing 4, and index 3 itself maps to 3.
    return if (shouldIncludeAd && displayIndex > adDisplayIndex) displayIndex - 1 else displayIndex
}
