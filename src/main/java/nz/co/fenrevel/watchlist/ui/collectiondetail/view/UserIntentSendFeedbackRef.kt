/*
 * Exposes the view model's userIntentSendFeedback as a no-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`userIntentSendFeedback`(): () -> Unit =
    viewModel::userIntentSendFeedback
