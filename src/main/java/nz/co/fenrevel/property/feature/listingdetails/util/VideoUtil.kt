/*
 * Turns a listing's embedded video key into a VideoMedia and resolves its playable URLs without
 * blocking the caller. toVideoMedia picks the portal and builds the URLs from the key.
 * loadVideoFrameImage takes that media, gets a resolver for its portal, and runs the resolver in a
 * coroutine on the lifecycle owner. It then hands the resolved VideoMediaUrls to the callback.
 */
package nz.co.fenrevel.property.feature.listingdetails.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia.VideoPortal.VIMEO
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia.VideoPortal.YOUTUBE
import nz.co.fenrevel.common.mediaviewer.data.VideoMediaUrls
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.util.VideoUtil.Vimeo
import nz.co.fenrevel.common.util.VideoUtil.YouTube
import nz.co.fenrevel.wrapper.model.EmbeddedContent
import nz.co.fenrevel.wrapper.model.Listing

fun Listing.loadVideoFrameImage(
  lifecycleOwner: LifecycleOwner,
  vimeoAPIWrapper: VimeoAPIWrapper,
  completion: (VideoMediaUrls) -> Unit
) {
  // If there is no embedded content, or neither key is set, nothing is launched and completion is
  // never called.
  embeddedContent?.toVideoMedia()?.let { media ->
    val resolver = media.videoPortal.urlResolver(media.videoUrl, vimeoAPIWrapper)
    // The coroutine belongs to the owner's lifecycleScope, so it is cancelled when that lifecycle
    // is destroyed, and completion is then skipped.
    lifecycleOwner.lifecycleScope.launch {
      val videoUrls = resolver.resolve()
      completion.invoke(videoUrls)
    }
  }
}

fun EmbeddedContent.toVideoMedia(): VideoMedia? {
  return when {
    // A YouTube key wins when both keys are present. Only YouTube media gets full-size and
    // thumbnail image URLs.
    youTubeVideoKey != null ->
      VideoMedia(
        videoUrl = YouTube.createVideoUrl(youTubeVideoKey!!),
        fullSizeImageUrl = YouTube.createFullSizeUrl(youTubeVideoKey!!),
        thumbnailImageUrl = YouTube.createThumbnailUrl(youTubeVideoKey!!),
        videoPortal = YOUTUBE
      )
    // Vimeo media is built with just the video URL and portal; no image URLs are set here.
    vimeoVideoKey != null ->
      VideoMedia(
        videoUrl = Vimeo.createVideoUrl(vimeoVideoKey),
        videoPortal = VIMEO
      )
    else -> null
  }
}
