/*
 * Builds an AdRequestFactory from a FenreVelWrapper, a SessionManager and PropertyPreferences by
 * calling AudienceModule.provideAdRequestFactory$property_release on a module held from
 * construction. The static create stores the providers, and get resolves them in order and calls
 * the module. The static method used by both paths rejects a null result. The factory keeps no
 * built AdRequestFactory, so each get returns whatever a new module call produces.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AudienceModule_ProvideAdRequestFactory$property_releaseFactory implements Factory<AdRequestFactory> {
  public static AudienceModule_ProvideAdRequestFactory$property_releaseFactory create(
      AudienceModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider) {
    return new AudienceModule_ProvideAdRequestFactory$property_releaseFactory(module, fenreVelWrapperProvider, sessionManagerProvider, propertyPreferencesProvider);
  }

  public static AdRequestFactory provideAdRequestFactory$property_release(AudienceModule instance,
      FenreVelWrapper fenreVelWrapper, SessionManager sessionManager,
      PropertyPreferences propertyPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdRequestFactory$property_release(fenreVelWrapper, sessionManager, propertyPreferences));
  }

  /**
   * This one AudienceModule object is used for every get, so any state it holds is seen by every
   * AdRequestFactory it builds.
   */
  private final AudienceModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertyPreferences> propertyPreferencesProvider;

  private AudienceModule_ProvideAdRequestFactory$property_releaseFactory(AudienceModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.propertyPreferencesProvider = propertyPreferencesProvider;
  }

  @Override
  public AdRequestFactory get() {
    // The wrapper is resolved first. If the FenreVelWrapper provider throws, the session and
    // preferences providers are never called and no AdRequestFactory is built.
    return provideAdRequestFactory$property_release(module, fenreVelWrapperProvider.get(), sessionManagerProvider.get(), propertyPreferencesProvider.get());
  }
}
