/*
 * Choice between list and gallery presentation of the listings.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

enum class LayoutType {
    LIST,
    GALLERY
}
