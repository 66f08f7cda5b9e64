/*
 * Picks a URL resolver from the portal. YouTube and Vimeo IDs are parsed from the URL, and an
 * empty ID is used when parsing returns null. Embedded videos pass through the raw URL and the
 * optional thumbnail.
 */
package nz.co.fenrevel.common.mediaviewer.data

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.util.VideoUtil

fun VideoMedia.VideoPortal.urlResolver(videoUrl: String, vimeoAPIWrapper: VimeoAPIWrapper, thumbnailUrl: String? = null): VideoMediaUrlsResolver {
    return when (this) {
        VideoMedia.VideoPortal.YOUTUBE -> YoutubeVideoMediaUrlResolver(VideoUtil.YouTube.urlToId(videoUrl) ?: "")
        VideoMedia.VideoPortal.VIMEO -> VimeoVideoMediaUrlResolver((VideoUtil.Vimeo.urlToId(videoUrl) ?: ""), vimeoAPIWrapper)
        VideoMedia.VideoPortal.EMBEDDED -> GenericVideoMediaUrlResolver(videoUrl, thumbnailUrl)
    }
}
