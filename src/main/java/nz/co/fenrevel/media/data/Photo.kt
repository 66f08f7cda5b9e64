/*
 * A photo item whose thumbnail defaults to the full photo URL when none is given.
 */
package nz.co.fenrevel.media.data

data class Photo(
    val photoUrl: String,
    val thumbnailUrl: String = photoUrl
) : Media()
