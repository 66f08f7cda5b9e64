/*
 * The resolved video, full-size image and thumbnail URLs, all non-null strings.
 */
package nz.co.fenrevel.common.mediaviewer.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VideoMediaUrls(
        val videoUrl: String,
        val fullSizeImageUrl: String,
        val thumbnailImageUrl: String
)
