package nz.co.fenrevel.feature.conversationalsearch.viewmodel

/**
 * One-time events that require specific UI actions.
 */
sealed class UIEvent {
    /**
     * Resting value of uiEvent when no one-off side effect is pending.
     */
    data object None : UIEvent()

    /**
     * Asks the UI to close the screen.
     */
    data object Finish : UIEvent()

    /** Opens the given url */
    data class OpenUrl(val url: String) : UIEvent()

    /** Opens a specific listing */
    data class OpenListing(val listingId: String) : UIEvent()

    /** Opens search results */
    data class OpenSearchResults(val url: String) : UIEvent()

    /** Shows an error message */
    data class Error(private val message: String) : UIEvent()
}
