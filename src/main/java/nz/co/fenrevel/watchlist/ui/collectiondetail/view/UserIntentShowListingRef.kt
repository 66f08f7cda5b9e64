/*
 * Exposes the view model's userIntentShowListing as a callback taking a listing and its collection
 * type.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType

internal fun CollectionDetailFragment.`userIntentShowListing`(): (CollectionListing, CollectionType) -> Unit =
    viewModel::userIntentShowListing
