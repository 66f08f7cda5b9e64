/*
 * Lists three image choices: no image, a placeholder image, or a URL image.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

enum class ImageDisplay {
    NO_IMAGE,
    PLACEHOLDER_IMAGE,
    URL_IMAGE,
}
