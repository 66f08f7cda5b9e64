/*
 * Builds the URLs for a Vimeo video. It fetches the thumbnail list through the Rx API wrapper and
 * builds the playback URL from the video ID. Errors in the Rx chain are replaced by a default
 * thumbnail object, so resolve() yields URLs instead of throwing.
 */
package nz.co.fenrevel.common.mediaviewer.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.data.vimeo.response.VimeoVideoThumbnails
import nz.co.fenrevel.common.util.VideoUtil

@Instrumented
internal class VimeoVideoMediaUrlResolver(
        private val videoId: String,
        private val vimeoAPIWrapper: VimeoAPIWrapper
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        return fetchVimeoVideoMedia(videoId)
    }

    private suspend fun fetchVimeoVideoMedia(videoId: String): VideoMediaUrls = coroutineScope {
        // blockingSingle blocks its thread, so it runs on the IO dispatcher while the caller only
        // suspends.
        val thumbnail = withContext(Dispatchers.IO) {
            vimeoAPIWrapper
                    .getVimeoApiRx()
                    .flatMap {
                        it.videoThumbnailRx(videoId)
                    }
                    .map {
                        it.body() as List<VimeoVideoThumbnails>
                    }
                    .map {
                        // Only the first thumbnail entry is used.
                        it.firstOrNull()
                    }
                    .onErrorReturnItem(VimeoVideoThumbnails())
                    .blockingSingle()
        }

        // The ?: "" defaults keep the fields non-null when there is no thumbnail or it lacks a
        // size.
        VideoMediaUrls(
                fullSizeImageUrl = thumbnail?.thumbnailLarge ?: "",
                thumbnailImageUrl = thumbnail?.thumbnailSmall ?: "",
                videoUrl = VideoUtil.Vimeo.createVideoUrl(videoId)
        )
    }
}
