/*
 * Produces the wrapper's ClientConfiguration from a user agent string, a unique client id,
 * environment preferences and an AnvilEnvironment. get() pulls each value from its Provider and
 * the static method forwards them to AppModule, null-checking the returned configuration. Two of
 * the inputs share the type String, so their Providers are told apart only by constructor
 * position.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class AppModule_ProvideClientConfigurationFactory implements Factory<FenreVelWrapper.ClientConfiguration> {
  private final AppModule instance;
  /**
   * Both this and uniqueClientIdProvider are Provider<String>; swapping the constructor arguments
   * would compile yet pass the values into the wrong module parameters.
   */
  private final Provider<String> userAgentProvider;
  private final Provider<String> uniqueClientIdProvider;
  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;
  private final Provider<AnvilEnvironment> anvilEnvironmentProvider;

  public AppModule_ProvideClientConfigurationFactory(AppModule instance,
      Provider<String> userAgentProvider, Provider<String> uniqueClientIdProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<AnvilEnvironment> anvilEnvironmentProvider) {
    this.instance = instance;
    this.userAgentProvider = userAgentProvider;
    this.uniqueClientIdProvider = uniqueClientIdProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.anvilEnvironmentProvider = anvilEnvironmentProvider;
  }

  @Override
  public FenreVelWrapper.ClientConfiguration get() {
    // The user agent is resolved first and the client id second, matching the module's parameter
    // order.
    return provideClientConfiguration(instance, userAgentProvider.get(), uniqueClientIdProvider.get(), environmentPreferencesProvider.get(), anvilEnvironmentProvider.get());
  }

  public static FenreVelWrapper.ClientConfiguration provideClientConfiguration(AppModule instance,
      String userAgent, String uniqueClientId, EnvironmentPreferences environmentPreferences,
      AnvilEnvironment anvilEnvironment) {
    // A null configuration from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfiguration(userAgent, uniqueClientId, environmentPreferences, anvilEnvironment));
  }
}
