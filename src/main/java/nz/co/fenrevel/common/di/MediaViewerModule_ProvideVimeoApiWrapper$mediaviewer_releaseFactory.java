package nz.co.fenrevel.common.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

@Instrumented
public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
  /**
   * Builds the wrapper from an HTTP client builder and the shared wrapper instance.
   */
  public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(OkHttpClient.Builder httpClientBuilder,
      FenreVelWrapper fenreVelWrapper) {
    // Fails fast with an exception if the module returns null, so consumers never receive a null
    // wrapper.
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(httpClientBuilder, fenreVelWrapper));
  }
}
