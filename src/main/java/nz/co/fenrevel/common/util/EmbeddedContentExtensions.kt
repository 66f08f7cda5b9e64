/*
 * Turns an EmbeddedContent record into what the media screens show. The first result is a single
 * inside-view tour URL, built from whichever provider key is set. The second is a VideoMedia for
 * the first video source present. Both pick one source by a fixed priority and return null when
 * none applies. The private URL builders only insert the key into a fixed address. The video
 * builders pass the key or URL to VideoUtil to build their URLs.
 */
package nz.co.fenrevel.common.util

import java.util.Locale

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.EmbeddedContent

/**
 * The play parameter is always formatted as 0; the default locale only affects how that digit is
 * written.
 */
private fun matterportKeyToUrl(matterportKey: String): String {
    return String.format(
        Locale.getDefault(),
        "https://my.matterport.com/show/?m=%s&brand=0&help=0&play=%d",
        matterportKey,
        0
    )
}

/**
 * The key forms the path segment placed before the query.
 */
private fun iStagingKeyToUrl(iStagingKey: String): String {
    return String.format(
        "https://livetour.istaging.com/%s?ui=true",
        iStagingKey
    )
}

private fun diakritPanoramaKeyToUrl(diakritPanoramaKey: String): String {
    return String.format("https://cdn.diakrit.com/product/panorama/%s", diakritPanoramaKey)
}

private fun virtualToursCreatorKeyToUrl(virtualToursCreatorKey: String): String {
    return String.format("https://vtc.virtualtourscreator.com.au/share/%s", virtualToursCreatorKey)
}

/**
 * Priority is Diakrit, Matterport, iStaging, Virtual Tours Creator, then approved3DTourUrl as
 * given. Empty strings count as absent, so an empty Diakrit key alongside a Matterport key yields
 * the Matterport URL.
 */
fun EmbeddedContent.insideViewUrl(): String? {
    return if (!this.diakritPanoramaKey.isNullOrEmpty()) {
        this.diakritPanoramaKey?.let { diakritPanoramaKey ->
            diakritPanoramaKeyToUrl(diakritPanoramaKey)
        }
    } else if (!this.matterportKey.isNullOrEmpty()) {
        this.matterportKey?.let { matterportKey ->
            matterportKeyToUrl(matterportKey)
        }
    } else if (!this.iStagingKey.isNullOrEmpty()) {
        this.iStagingKey?.let { iStagingKey ->
            iStagingKeyToUrl(iStagingKey)
        }
    } else if (!this.virtualToursCreatorKey.isNullOrEmpty()) {
        this.virtualToursCreatorKey?.let { virtualToursCreatorKey ->
            virtualToursCreatorKeyToUrl(virtualToursCreatorKey)
        }
    } else if (!this.approved3DTourUrl.isNullOrEmpty()) {
        this.approved3DTourUrl
    } else {
        null
    }
}

fun EmbeddedContent.toVideoMedia(): VideoMedia? {
    val youTubeVideoKey = this.youTubeVideoKey
    val vimeoVideoKey = this.vimeoVideoKey
    // Copied to locals so the null checks below smart-cast them to non-null strings.
    val cloudFlareVideoUrl = this.cloudFlareVideoUrl

    // Only null is tested here, unlike insideViewUrl, so an empty YouTube key still takes
    // precedence over a Vimeo key.
    return if (youTubeVideoKey != null) {
        youTubeVideoKey.toYouTubeVideoMedia()
    } else if (vimeoVideoKey != null) {
        vimeoVideoKey.toVimeoVideoMedia()
    } else if (cloudFlareVideoUrl != null) {
        cloudFlareVideoUrl.toCloudFlareVideoMedia()
    } else {
        null
    }
}

/**
 * Public, unlike the other two builders, so a bare YouTube key can become media; it fills the
 * video, full-size and thumbnail URLs.
 */
fun String.toYouTubeVideoMedia(): VideoMedia {
    val videoKey = this
    return VideoMedia(
        videoUrl = VideoUtil.YouTube.createVideoUrl(videoKey),
        fullSizeImageUrl = VideoUtil.YouTube.createFullSizeUrl(videoKey),
        thumbnailImageUrl = VideoUtil.YouTube.createThumbnailUrl(videoKey),
        videoPortal = VideoMedia.VideoPortal.YOUTUBE
    )
}

/**
 * Vimeo media carries only the video URL; the image fields keep VideoMedia's defaults.
 */
private fun String.toVimeoVideoMedia(): VideoMedia {
    val videoKey = this
    return VideoMedia(
        videoUrl = VideoUtil.Vimeo.createVideoUrl(videoKey),
        videoPortal = VideoMedia.VideoPortal.VIMEO
    )
}

/**
 * The CloudFlare value is already a URL rather than a key; it feeds both the video and thumbnail
 * builders and is tagged EMBEDDED.
 */
private fun String.toCloudFlareVideoMedia(): VideoMedia {
    val videoUrl = this
    return VideoMedia(
        videoUrl = VideoUtil.CloudFlare.createVideoUrl(videoUrl),
        thumbnailImageUrl = VideoUtil.CloudFlare.createThumbnailUrl(videoUrl),
        videoPortal = VideoMedia.VideoPortal.EMBEDDED
    )
}
