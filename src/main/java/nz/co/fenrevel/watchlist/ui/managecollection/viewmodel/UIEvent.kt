/*
 * One-off events for the screen to handle: navigation, add or remove results naming the
 * collection, and errors; Uninitialized means there is nothing to handle.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

internal sealed class UIEvent {
    object Uninitialized : UIEvent()
    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()
    object AddEventError : UIEvent()
    data class WatchlistErrorEvent(val message: String) : UIEvent()
    class AddEventSuccess(val collectionName: String) : UIEvent()
    class RemoveEventSuccess(val collectionName: String) : UIEvent()
}
