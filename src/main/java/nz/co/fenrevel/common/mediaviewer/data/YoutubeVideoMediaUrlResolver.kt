package nz.co.fenrevel.common.mediaviewer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.VideoUtil.YouTube

@Instrumented
internal class YoutubeVideoMediaUrlResolver(
    private val videoId: String
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        // The video page, its full-size preview image and its thumbnail, all from the id.
        return VideoMediaUrls(
            videoUrl = YouTube.createVideoUrl(videoId),
            fullSizeImageUrl = YouTube.createFullSizeUrl(videoId),
            thumbnailImageUrl = YouTube.createThumbnailUrl(videoId)
        )
    }
}
