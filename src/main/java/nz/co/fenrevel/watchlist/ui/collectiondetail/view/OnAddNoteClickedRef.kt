/*
 * Exposes the view model's onAddNoteClicked as a callback taking one listing.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.data.domain.CollectionListing

internal fun CollectionDetailFragment.`onAddNoteClicked`(): (CollectionListing) -> Unit =
    viewModel::onAddNoteClicked
