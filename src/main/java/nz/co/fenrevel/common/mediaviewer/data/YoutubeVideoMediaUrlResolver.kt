package nz.co.fenrevel.common.mediaviewer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.VideoUtil.YouTube

@Instrumented
internal class YoutubeVideoMediaUrlResolver(
    private val videoId: String
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        // Both video URLs come from the same full-size YouTube URL, so the compatibility and
        // medium streams are always identical here.
        return VideoMediaUrls(
            compatibilityVideoUrl = YouTube.createFullSizeUrl(videoId),
            mediumVideoUrl = YouTube.createFullSizeUrl(videoId),
            previewImageUrl = YouTube.createThumbnailUrl(videoId)
        )
    }
}
