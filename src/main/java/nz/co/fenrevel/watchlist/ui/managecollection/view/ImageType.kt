/*
 * Sealed, so a when over ImageType must cover both the URL case and the Int resource case.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

sealed class ImageType {
    data class ImageUrl(val url:String) : ImageType()

    data class NoImage(val imageResource:Int) : ImageType()
}
