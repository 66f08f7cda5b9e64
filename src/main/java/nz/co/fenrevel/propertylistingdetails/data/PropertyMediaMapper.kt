/*
 * Turns a listing into the ordered media list for its gallery: one photo entry per listing photo,
 * with at most one video and at most one 3D tour slotted in among the photos. assembleMedia drives
 * the flow, and each private generator builds one media type, taking its URLs from the listing or
 * from VideoUtil. The video and the tour are added only when there is at least one photo, so a
 * listing without photos yields an empty list.
 */
package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.common.util.VideoUtil
import nz.co.fenrevel.common.util.insideViewUrl
import nz.co.fenrevel.extensions.listing.property.getHasVideo
import nz.co.fenrevel.media.data.EmbeddedVideo
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.co.fenrevel.media.data.YouTubeVideo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingPhotos

object PropertyMediaMapper {

    fun assembleMedia(listing: Listing): List<Media> {
        val media = ArrayList<Media>()

        listing.photos?.let { media.addAll(generatePhotoMedia(it)) }

        if (media.isNotEmpty()) {
            // A YouTube key takes precedence over a CloudFlare URL. Either video goes second,
            // right after the first photo, so photos [A, B] become [A, video, B].
            listing.embeddedContent.youTubeVideoKey?.let {
                media.add(1, generateVideoMedia(it))
            } ?: listing.embeddedContent.cloudFlareVideoUrl?.let {
                media.add(1, generateCloudFlareVideoMedia(it))
            }

            // The tour's slot depends on getHasVideo: third when it is true, otherwise second.
            val additionalImageIndex =
                if (listing.getHasVideo()) {
                    2
                } else {
                    1
                }

            generateThreeDTourMedia(listing, listing.photos)?.let {
                media.add(additionalImageIndex, it)
            }
        }

        return media
    }

    private fun generatePhotoMedia(listingPhotos: List<ListingPhotos>): List<Photo> {
        val mediaList = ArrayList<Photo>(listingPhotos.size)
        listingPhotos.forEach {
            // Photo order is kept, and each Photo takes the plusSize and gallery URLs.
            mediaList.add(Photo(it.value.plusSize, it.value.gallery))
        }
        return mediaList
    }

    private fun generateVideoMedia(youTubeVideoKey: String): Video {
        return YouTubeVideo(
            youTubeVideoKey = youTubeVideoKey,
            photoUrl = VideoUtil.YouTube.createFullSizeUrl(youTubeVideoKey)
        )
    }

    private fun generateCloudFlareVideoMedia(videoPath: String): EmbeddedVideo {
        return EmbeddedVideo(
            videoUrl = VideoUtil.CloudFlare.createVideoUrl(videoPath),
            photoUrl = VideoUtil.CloudFlare.createThumbnailUrl(videoPath)
        )
    }

    private fun generateThreeDTourMedia(
        listing: Listing,
        photos: List<ListingPhotos>
    ): ThreeDTour? {
        // The tour preview uses the eighth photo, or the last one when there are fewer
        val index = if (photos.size > 7) 7 else photos.size - 1
        // This is reached only with a non-empty photo list, so index is at least 0: 3 photos give
        // index 2, and 10 photos give index 7. There is no tour when insideViewUrl returns null.
        return listing.embeddedContent.insideViewUrl()?.let {
            ThreeDTour(photos[index].value.fullSize, url = it)
        }
    }
}
