/*
 * Produces the Session binding by pulling CredentialPreferences, AdsPreferences and Analytics from
 * three providers and passing them to BaseModule.provideSession, which constructs a new Session
 * each time it is called.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;

public final class BaseModule_ProvideSessionFactory implements Factory<Session> {
  private final Provider<CredentialPreferences> credentialPreferencesProvider;

  private final Provider<AdsPreferences> adsPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseModule_ProvideSessionFactory(
      Provider<CredentialPreferences> credentialPreferencesProvider,
      Provider<AdsPreferences> adsPreferencesProvider, Provider<Analytics> analyticsProvider) {
    this.credentialPreferencesProvider = credentialPreferencesProvider;
    this.adsPreferencesProvider = adsPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Session get() {
    // The three providers are queried left to right on every get(). This factory keeps no Session,
    // so sharing one instance relies on the @Singleton scope on the module method.
    return provideSession(credentialPreferencesProvider.get(), adsPreferencesProvider.get(), analyticsProvider.get());
  }

  public static BaseModule_ProvideSessionFactory create(
      Provider<CredentialPreferences> credentialPreferencesProvider,
      Provider<AdsPreferences> adsPreferencesProvider, Provider<Analytics> analyticsProvider) {
    // create() builds a fresh factory around the given providers and never reuses one.
    return new BaseModule_ProvideSessionFactory(credentialPreferencesProvider, adsPreferencesProvider, analyticsProvider);
  }

  public static Session provideSession(CredentialPreferences credentialPreferences,
      AdsPreferences adsPreferences, Analytics analytics) {
    // checkNotNullFromProvides stops a null Session from reaching injected fields by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideSession(credentialPreferences, adsPreferences, analytics));
  }
}
