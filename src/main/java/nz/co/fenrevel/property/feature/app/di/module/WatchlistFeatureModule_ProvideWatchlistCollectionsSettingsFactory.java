/*
 * Supplies WatchlistCollectionsFeatureSettings from RemoteConfig and the SessionManager, through
 * WatchlistFeatureModule.provideWatchlistCollectionsSettings. SessionManager is the type that
 * SessionModule_ProvideSessionManagerFactory in this package builds. The result is in turn an
 * input to the collection manager factory. get() asks for RemoteConfig first, then SessionManager,
 * and passes both with the stored module to the static helper.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory implements Factory<WatchlistCollectionsFeatureSettings> {
  private final WatchlistFeatureModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory(
      WatchlistFeatureModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchlistCollectionsFeatureSettings get() {
    // The config is resolved before the session manager; if either provider throws, the module
    // method is not called.
    return provideWatchlistCollectionsSettings(module, appConfigProvider.get(), sessionManagerProvider.get());
  }

  public static WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory create(
      WatchlistFeatureModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory(module, appConfigProvider, sessionManagerProvider);
  }

  public static WatchlistCollectionsFeatureSettings provideWatchlistCollectionsSettings(
      WatchlistFeatureModule instance, RemoteConfig appConfig, SessionManager sessionManager) {
    // A null settings object from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionsSettings(appConfig, sessionManager));
  }
}
