/*
 * Supplies TrackPropertyConfig from the app's RemoteConfig through
 * TrackedHomesModule.provideTrackPropertyConfig. The factory stores the module and a RemoteConfig
 * provider. get() resolves RemoteConfig and calls the static helper, which runs the module method
 * and null-checks its result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedHomesModule_ProvideTrackPropertyConfigFactory implements Factory<TrackPropertyConfig> {
  private final TrackedHomesModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  public TrackedHomesModule_ProvideTrackPropertyConfigFactory(TrackedHomesModule module,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TrackPropertyConfig get() {
    // The config is rebuilt through the module on every call; this class keeps no earlier result.
    return provideTrackPropertyConfig(module, appConfigProvider.get());
  }

  public static TrackedHomesModule_ProvideTrackPropertyConfigFactory create(
      TrackedHomesModule module, Provider<RemoteConfig> appConfigProvider) {
    return new TrackedHomesModule_ProvideTrackPropertyConfigFactory(module, appConfigProvider);
  }

  public static TrackPropertyConfig provideTrackPropertyConfig(TrackedHomesModule instance,
      RemoteConfig config) {
    // Throws a NullPointerException if provideTrackPropertyConfig returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackPropertyConfig(config));
  }
}
