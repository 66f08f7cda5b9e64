/*
 * Supplies the media viewer's Vimeo API wrapper, built from a shared OkHttp builder and the app
 * wrapper's object mapper, and a Media3 player for video playback.
 */
package nz.co.fenrevel.common.di

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.wrapper.FenreVelWrapper
import okhttp3.OkHttpClient

@Instrumented
object MediaViewerModule {

    @JvmStatic
    @JvmName("provideVimeoApiWrapper\$mediaviewer_release")
    internal fun provideVimeoApiWrapper(
        okHttpClientBuilder: OkHttpClient.Builder,
        wrapper: FenreVelWrapper
    ) = VimeoAPIWrapper(
        okHttpClientBuilder,
        wrapper.objectMapper,
    )

    @JvmName("provideVideoPlayer\$mediaviewer_release")
    internal fun provideVideoPlayer(context: Context) : Player {
        // Each call builds a new ExoPlayer with default settings, and the caller must release it
        // when done.
        return ExoPlayer.Builder(context)
            .build()
    }


}
