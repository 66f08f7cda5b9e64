/*
 * One-shot events the prompt screen reacts to, with Uninitialized meaning nothing is pending.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

sealed class UIEvent {
    object Uninitialized : UIEvent()
    data class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()
    /**
     * Carries the share link and the name of the collection that now holds the listing.
     */
    data class ShareWatchlist(
        val collectionShareUrl: String,
        val collectionName: String
    ) : UIEvent()
    object ShareSuccess : UIEvent()
    object ShareError : UIEvent()
}
