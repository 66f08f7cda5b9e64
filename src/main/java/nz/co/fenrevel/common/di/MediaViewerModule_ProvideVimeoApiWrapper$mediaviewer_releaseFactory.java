/*
 * Dependency-injection factory that supplies a Vimeo API wrapper. It pulls an OkHttp client
 * builder and the app wrapper from two providers and hands both to the media viewer module's
 * provider method.
 */
package nz.co.fenrevel.common.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

@Instrumented
public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Providers are held, not resolved, so their values are fetched only when get() runs.
   */
  public MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public VimeoAPIWrapper get() {
    // Both providers are read on every call, in this order, and nothing is cached.
    return provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilderProvider.get(), wrapperProvider.get());
  }

  public static MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(okHttpClientBuilderProvider, wrapperProvider);
  }

  public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(OkHttpClient.Builder httpClientBuilder,
      FenreVelWrapper fenreVelWrapper) {
    // Called on the module class itself rather than through its INSTANCE; a null result throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(httpClientBuilder, fenreVelWrapper));
  }
}
