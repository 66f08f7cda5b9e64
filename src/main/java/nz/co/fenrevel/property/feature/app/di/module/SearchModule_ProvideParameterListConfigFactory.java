/*
 * Produces a ParameterListConfig from RemoteConfig and the SessionManager by deferring to
 * SearchModule.INSTANCE, with a null check on the module's result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideParameterListConfigFactory implements Factory<ParameterListConfig> {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SearchModule_ProvideParameterListConfigFactory(Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Resolves the config before the session manager, so a failing config provider ends the call
   * before the session manager is requested.
   */
  @Override
  public ParameterListConfig get() {
    return provideParameterListConfig(configProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Throws a NullPointerException instead of returning null, so consumers of ParameterListConfig
   * never receive null from this path.
   */
  public static ParameterListConfig provideParameterListConfig(RemoteConfig config,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideParameterListConfig(config, sessionManager));
  }
}
