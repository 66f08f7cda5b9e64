/*
 * Navigation targets the prompt can request; only collection creation exists.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

sealed class FragmentNavigation {
    object CreateCollectionEvent : FragmentNavigation()
}
