/*
 * Supplies a MotorsPromoToastManager built from AppPreferences and RemoteConfig through
 * WatchlistFeatureModule.provideMotorsPromoToastManager. get() resolves both providers,
 * preferences first, and passes them with the stored module to the static helper. That helper
 * null-checks the manager it gets back.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;

import org.jetbrains.annotations.Nullable;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory implements Factory<MotorsPromoToastManager> {
  private final WatchlistFeatureModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  public WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory(WatchlistFeatureModule module,
      Provider<AppPreferences> preferencesProvider, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MotorsPromoToastManager get() {
    // Both providers are asked again on every call, and the module method runs again each time.
    return provideMotorsPromoToastManager(module, preferencesProvider.get(), appConfigProvider.get());
  }

  public static WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory create(
      WatchlistFeatureModule module, Provider<AppPreferences> preferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory(module, preferencesProvider, appConfigProvider);
  }

  // The preferences argument is marked @Nullable, so callers of this static method may pass null
  // and the value goes to the module unchanged. Only the returned manager is null-checked, not the
  // inputs.
  public static MotorsPromoToastManager provideMotorsPromoToastManager(WatchlistFeatureModule instance,
      @Nullable AppPreferences preferences, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsPromoToastManager(preferences, appConfig));
  }
}
