/*
 * The sealed parent of the video kinds, storing the thumbnail URL that its subclasses pass to it.
 */
package nz.co.fenrevel.media.data

sealed class Video(
    val thumbnailUrl: String
) : Media()
