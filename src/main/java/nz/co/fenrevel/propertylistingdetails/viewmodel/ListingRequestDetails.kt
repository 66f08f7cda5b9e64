package nz.co.fenrevel.propertylistingdetails.viewmodel

/**
 * What the listing screen was opened with.
 */
data class ListingRequestDetails(
    val listingId: String,
    val isFromSell: Boolean,
    val searchQueryId: String?,
    val summaryType: Int,
    val purchaseId: String?,
    val showQuickListEditSnackbar: Boolean,
    val openQAScreen: Boolean,
    val openPlaceBid: Boolean,
    val openByNow: Boolean,
    val selectedPhoto: String?,
    val screenAnchor: String?,
    val commuteParams: String?,
)
