/*
 * A tour item pairing a preview photo with the tour URL; its thumbnail defaults to the photo.
 */
package nz.co.fenrevel.media.data

data class ThreeDTour(
    val photoUrl: String,
    val thumbnailUrl: String = photoUrl,
    val url: String,
) : Media()
