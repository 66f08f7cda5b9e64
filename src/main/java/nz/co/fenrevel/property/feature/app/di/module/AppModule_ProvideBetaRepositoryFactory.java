/*
 * Assembles the BetaRepository binding from five dependencies: session manager, app preferences,
 * environment preferences, remote config and the wrapper. get() resolves each Provider and hands
 * the values to the static provideBetaRepository, which calls the AppModule method and rejects a
 * null result. No instance is kept, so every get() asks each Provider again and returns whatever
 * the module produces for that call.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class AppModule_ProvideBetaRepositoryFactory implements Factory<BetaRepository> {
  /**
   * Its provideBetaRepository does the actual construction; this factory only gathers the
   * arguments.
   */
  private final AppModule instance;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;
  /**
   * Named appConfig here but typed RemoteConfig; it becomes the module's fourth argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;
  private final Provider<FenreVelWrapper> wrapperProvider;

  public AppModule_ProvideBetaRepositoryFactory(AppModule instance,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.instance = instance;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BetaRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order;
    // a Provider that throws stops the call before the module is reached.
    return provideBetaRepository(instance, sessionManagerProvider.get(), appPreferencesProvider.get(), environmentPreferencesProvider.get(), appConfigProvider.get(), wrapperProvider.get());
  }

  public static BetaRepository provideBetaRepository(AppModule instance,
      SessionManager sessionManager, AppPreferences appPreferences,
      EnvironmentPreferences environmentPreferences, RemoteConfig appConfig, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBetaRepository(sessionManager, appPreferences, environmentPreferences, appConfig, wrapper));
  }
}
