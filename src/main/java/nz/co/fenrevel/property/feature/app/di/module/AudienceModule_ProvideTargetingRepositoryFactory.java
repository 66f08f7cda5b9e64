/*
 * Builds a TargetingRepository through AudienceModule.provideTargetingRepository from four
 * dependencies: a FenreVelWrapper, a SessionManager, PropertyPreferences and RemoteConfig.
 * Construction only records the module and the four providers. get resolves each provider, calls
 * the module method and returns its result after a null check. Every get repeats both steps, so
 * whether callers share one repository depends on the module method and on any scoping around this
 * factory.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AudienceModule_ProvideTargetingRepositoryFactory implements Factory<TargetingRepository> {
  /**
   * The argument order must match the module method, because get reads the four providers in
   * exactly this sequence.
   */
  public static AudienceModule_ProvideTargetingRepositoryFactory create(AudienceModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AudienceModule_ProvideTargetingRepositoryFactory(module, fenreVelWrapperProvider, sessionManagerProvider, propertyPreferencesProvider, remoteConfigProvider);
  }

  public static TargetingRepository provideTargetingRepository(AudienceModule instance,
      FenreVelWrapper fenreVelWrapper, SessionManager sessionManager,
      PropertyPreferences propertyPreferences, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTargetingRepository(fenreVelWrapper, sessionManager, propertyPreferences, remoteConfig));
  }

  private final AudienceModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertyPreferences> propertyPreferencesProvider;

  /**
   * The one input here that the AdRequestFactory path in AudienceModule does not take.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private AudienceModule_ProvideTargetingRepositoryFactory(AudienceModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.propertyPreferencesProvider = propertyPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TargetingRepository get() {
    // Left-to-right evaluation means RemoteConfig is resolved last, after the wrapper, the session
    // manager and the preferences have already been obtained.
    return provideTargetingRepository(module, fenreVelWrapperProvider.get(), sessionManagerProvider.get(), propertyPreferencesProvider.get(), remoteConfigProvider.get());
  }
}
