package nz.co.fenrevel.media.mapper

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.ThreeDTourMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia.VideoPortal
import nz.co.fenrevel.common.util.VideoUtil
import nz.co.fenrevel.media.data.EmbeddedVideo
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.YouTubeVideo

object MediaAlbumMapper {

    /**
     * The default of -1 matches no index, so no video starts playing by itself unless a selection is
     * given.
     */
    fun assembleAlbum(mediaItems: List<Media>, selectedItem: Int = -1): MediaAlbum {
        // Output keeps the input order and size; an empty list gives an empty album.
        return MediaAlbum(mediaList = mediaItems.mapIndexed { index, media ->
            toListingMedia(listingMedia = media, index, selectedItem)
        })
    }

    private fun toListingMedia(
        listingMedia: Media,
        index: Int,
        selectedItem: Int
    ): ListingMedia {

        // Only videos use index and selectedItem: the video at the selected position starts
        // playing by itself, e.g. selectedItem 2 affects only the item at index 2. Photos, spins and
        // tours ignore the selection. This when is exhaustive over the sealed Media, so it needs
        // no else branch.
        return when (listingMedia) {
            is Photo -> PhotoMedia(
                photoId = listingMedia.photoUrl,
                thumbnail = listingMedia.thumbnailUrl,
                fullSize = listingMedia.photoUrl
            )
            is YouTubeVideo -> VideoMedia(
                videoUrl = VideoUtil.YouTube.createVideoUrl(listingMedia.youTubeVideoKey),
                fullSizeImageUrl = listingMedia.photoUrl,
                thumbnailImageUrl = VideoUtil.YouTube.createThumbnailUrl(listingMedia.youTubeVideoKey),
                videoPortal = VideoPortal.YOUTUBE,
                isAutoPlay = index == selectedItem,
            )
            is EmbeddedVideo -> VideoMedia(
                videoUrl = listingMedia.videoUrl,
                fullSizeImageUrl = listingMedia.photoUrl,
                thumbnailImageUrl = listingMedia.thumbnailUrl,
                videoPortal = VideoPortal.EMBEDDED,
                isAutoPlay = index == selectedItem,
            )
            is InstavidSpin -> Instavid360Media(
                instavidId = listingMedia.id,
                instavidWebsite = listingMedia.instavid360Website,
                thumbnailImageUrl = listingMedia.thumbnailUrl
            )
            is ThreeDTour -> ThreeDTourMedia(
                photoUrl = listingMedia.photoUrl,
                threeDTourUrl = listingMedia.url
            )
        }
    }

}
