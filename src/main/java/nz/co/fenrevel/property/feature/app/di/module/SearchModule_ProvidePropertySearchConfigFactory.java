/*
 * Supplies PropertySearchConfig by handing RemoteConfig and SessionManager to
 * SearchModule.INSTANCE and checking that the result is non-null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvidePropertySearchConfigFactory implements Factory<PropertySearchConfig> {
  /**
   * Both providers are final and set once in the constructor; the factory keeps no other state.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SearchModule_ProvidePropertySearchConfigFactory(Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Makes a fresh module call on every get(). Whether one PropertySearchConfig is shared depends
   * on the injector's scoping, not on this class.
   */
  @Override
  public PropertySearchConfig get() {
    return providePropertySearchConfig(configProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static form for callers that already hold the two values; a null from the module raises a
   * NullPointerException.
   */
  public static PropertySearchConfig providePropertySearchConfig(RemoteConfig config,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchConfig(config, sessionManager));
  }
}
