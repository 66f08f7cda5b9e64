/*
 * Builds AdManager instances for Dagger. The factory holds providers for the wrapper, the ads
 * preferences and a KruxManager. Each get call asks every provider for a value and passes the
 * three values to newInstance, which calls the AdManager constructor. create builds the factory
 * from providers. newInstance builds an AdManager straight from values the caller already holds.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<AdsPreferences> adsPreferencesProvider;

  private final Provider<KruxManager> kruxManagerProvider;

  public AdManager_Factory(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<AdsPreferences> adsPreferencesProvider,
      Provider<KruxManager> kruxManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.adsPreferencesProvider = adsPreferencesProvider;
    this.kruxManagerProvider = kruxManagerProvider;
  }

  @Override
  public AdManager get() {
    // The providers are queried on every call, so whether the three dependencies are shared across
    // AdManagers depends on how each provider is bound.
    return newInstance(
        wrapperProvider.get(), adsPreferencesProvider.get(), kruxManagerProvider.get());
  }

  public static AdManager_Factory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<AdsPreferences> adsPreferencesProvider,
      Provider<KruxManager> kruxManagerProvider) {
    return new AdManager_Factory(wrapperProvider, adsPreferencesProvider, kruxManagerProvider);
  }

  public static AdManager newInstance(
      FenreVelWrapper wrapper, AdsPreferences adsPreferences, KruxManager kruxManager) {
    return new AdManager(wrapper, adsPreferences, kruxManager);
  }
}
