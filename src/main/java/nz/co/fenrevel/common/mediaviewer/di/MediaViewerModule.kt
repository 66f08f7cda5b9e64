package nz.co.fenrevel.common.mediaviewer.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.wrapper.FenreVelWrapper
import okhttp3.OkHttpClient

/**
 * Dagger module for Module Dependencies required by the MediaViewerComponent.
 */
@Module
object MediaViewerModule {
    /**
     * The Vimeo wrapper reuses the shared OkHttp builder and the FenreVelWrapper's object mapper
     * for its JSON.
     */
    @Provides
    @JvmStatic
    internal fun provideVimeoApiWrapper(okHttpClientBuilder: OkHttpClient.Builder, wrapper: FenreVelWrapper): VimeoAPIWrapper
            = VimeoAPIWrapper(okHttpClientBuilder, wrapper.objectMapper)
}
