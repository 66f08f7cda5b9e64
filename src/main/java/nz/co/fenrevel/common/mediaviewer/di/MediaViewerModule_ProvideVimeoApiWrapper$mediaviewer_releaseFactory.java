/*
 * Supplies a VimeoAPIWrapper by taking an OkHttpClient.Builder and a FenreVelWrapper from their
 * providers and passing them to the static MediaViewerModule provider method. A null result is
 * rejected.
 */
package nz.co.fenrevel.common.mediaviewer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds a VimeoAPIWrapper from an OkHttpClient.Builder and a FenreVelWrapper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public VimeoAPIWrapper get() {
    // Both providers are queried on every get call, and nothing is cached here, so each call
    // reaches the module method anew.
    return provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilderProvider.get(), wrapperProvider.get());
  }

  // Static entry point that only wraps the two providers, the same as calling the constructor.
  public static MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(okHttpClientBuilderProvider, wrapperProvider);
  }

  public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(
      OkHttpClient.Builder okHttpClientBuilder, FenreVelWrapper wrapper) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilder, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
