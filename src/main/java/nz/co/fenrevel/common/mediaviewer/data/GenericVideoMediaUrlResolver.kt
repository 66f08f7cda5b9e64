/*
 * Returns the video URL with the thumbnail URL, empty when null, as both the second and third
 * values, without suspending.
 */
package nz.co.fenrevel.common.mediaviewer.data

class GenericVideoMediaUrlResolver(
    private val videoUrl: String,
    private val videoThumbnailUrl: String?
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        return VideoMediaUrls(videoUrl, videoThumbnailUrl.orEmpty(), videoThumbnailUrl.orEmpty())
    }
}
