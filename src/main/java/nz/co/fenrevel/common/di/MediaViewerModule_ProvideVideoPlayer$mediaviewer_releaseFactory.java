/*
 * Dependency-injection factory that supplies a media Player by taking a Context from its provider
 * and passing it to the media viewer module's provider method.
 */
package nz.co.fenrevel.common.di;

import android.content.Context;

import androidx.media3.common.Player;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@Instrumented
public final class MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory implements Factory<Player> {
  private final Provider<Context> contextProvider;

  public MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Player get() {
    // Nothing is cached here: every get() asks the provider for a Context and calls the module
    // again.
    return provideVideoPlayer$mediaviewer_release(contextProvider.get());
  }

  public static MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory create(Provider<Context> contextProvider) {
    return new MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(contextProvider);
  }

  public static Player provideVideoPlayer$mediaviewer_release(Context context) {
    // Throws if the module returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.INSTANCE.provideVideoPlayer$mediaviewer_release(context));
  }
}
