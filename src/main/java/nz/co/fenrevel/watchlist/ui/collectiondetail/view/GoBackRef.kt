/*
 * Exposes the fragment's goBack as a no-argument callback for composables.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`goBackRef`(): () -> Unit =
    this::goBack
