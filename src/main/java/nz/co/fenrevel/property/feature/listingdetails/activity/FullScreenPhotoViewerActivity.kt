/*
 * Builds a MediaAlbum from a listing's photos and optional video, then starts
 * ListingMediaViewerActivity with it. This is an object with a single static start, not an
 * activity.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.ListingPhotos

/**
 * Opens a listing's photos full screen, with its video among them, in [ListingMediaViewerActivity].
 */
object FullScreenPhotoViewerActivity {

    /**
     * The video, when there is one, goes in at [videoIndex] (at most after the last photo); the
     * YouTube key is not needed, as the viewer plays YouTube videos without one.
     */
    @JvmStatic
    fun start(
        context: Context,
        photos: List<ListingPhotos>,
        currentPosition: Int,
        videoMedia: VideoMedia?,
        videoIndex: Int,
        @Suppress("UNUSED_PARAMETER") youtubeApiKey: String?
    ) {
        val media = ArrayList<ListingMedia>()
        photos.forEach { photo ->
            val value = photo.value
            // A photo with no value still produces an entry. Its id falls back to the entry key,
            // or to an empty string when the key is null, and all its image fields are null.
            media.add(
                PhotoMedia(
                    photoId = value?.photoId?.toString() ?: photo.key.orEmpty(),
                    thumbnail = value?.thumbnail,
                    large = value?.large,
                    list = value?.list,
                    gallery = value?.gallery,
                    medium = value?.medium,
                    fullSize = value?.fullSize
                )
            )
        }
        // coerceIn keeps the insert position valid: with 5 photos, a videoIndex of 9 becomes 5
        // (appended last) and -2 becomes 0.
        videoMedia?.let { media.add(videoIndex.coerceIn(0, media.size), it) }
        // currentPosition is passed unchanged, so it counts the video whenever the video was
        // inserted before that position.
        ListingMediaViewerActivity.start(context, MediaAlbum(media), currentPosition)
    }
}
