/*
 * Builds a CollectionDetailViewModel for a given collection id.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

interface Factory {
    fun create(collectionId: String): CollectionDetailViewModel
}
