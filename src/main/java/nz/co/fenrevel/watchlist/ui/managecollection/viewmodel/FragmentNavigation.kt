/*
 * Screens the view model asks the fragment to open, delivered inside UIEvent.NavigationEvent.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

internal sealed class FragmentNavigation {
    object CreateCollectionEvent : FragmentNavigation()
}
