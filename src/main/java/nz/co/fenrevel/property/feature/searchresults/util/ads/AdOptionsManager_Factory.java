/*
 * Builds AdOptionsManager instances for Dagger. The factory keeps one provider per constructor
 * dependency. Each get() call pulls a value from all three providers and passes them to
 * newInstance, which calls the constructor directly. create() is the static way to wrap the three
 * providers, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AdOptionsManager_Factory implements Factory<AdOptionsManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<AdsPreferences> adsPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public AdOptionsManager_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<AdsPreferences> adsPreferencesProvider, Provider<Session> sessionProvider) {
    this.wrapperProvider = wrapperProvider;
    this.adsPreferencesProvider = adsPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AdOptionsManager get() {
    // The providers are asked again on every call, so whether dependencies are shared or fresh
    // depends on the injected providers, not on this factory.
    return newInstance(wrapperProvider.get(), adsPreferencesProvider.get(), sessionProvider.get());
  }

  public static AdOptionsManager_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<AdsPreferences> adsPreferencesProvider, Provider<Session> sessionProvider) {
    return new AdOptionsManager_Factory(wrapperProvider, adsPreferencesProvider, sessionProvider);
  }

  public static AdOptionsManager newInstance(FenreVelWrapper wrapper, AdsPreferences adsPreferences,
      Session session) {
    return new AdOptionsManager(wrapper, adsPreferences, session);
  }
}
