package nz.co.fenrevel.feature.segment.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the segment FenreVelSubConfig. Each get() builds a new value from the current
 * RemoteConfig; any caching or scoping is decided by the component that holds this factory, not
 * here.
 */
public final class SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory implements Factory<FenreVelSubConfig> {
  private final SegmentModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory(SegmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig provider is resolved on every call, so a scoped or unscoped binding
    // upstream decides whether instances are shared.
    return provideSegmentSubConfig$segment_release(module, remoteConfigProvider.get());
  }

  public static SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory create(SegmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideSegmentSubConfig$segment_release(SegmentModule module,
      RemoteConfig remoteConfig) {
    // A null from the module method throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSegmentSubConfig$segment_release(remoteConfig));
  }
}
