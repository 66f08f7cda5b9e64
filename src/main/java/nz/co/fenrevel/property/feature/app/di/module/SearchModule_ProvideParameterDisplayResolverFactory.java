/*
 * Builds the ParameterDisplayResolver from remote configuration, the core search configuration,
 * the session manager and a point-of-interest resource provider. The constructor only stores the
 * four providers, and get() resolves them in that order. The static method forwards them to
 * SearchModule.INSTANCE and throws if null comes back.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Nothing is stored beyond the providers, so one factory can serve many get() calls, and each call
 * builds from the current dependency values.
 */
@Instrumented
public final class SearchModule_ProvideParameterDisplayResolverFactory implements Factory<ParameterDisplayResolver> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<CoreSearchConfig> coreSearchConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<POIResourceProvider> poiResourceProviderProvider;

  public SearchModule_ProvideParameterDisplayResolverFactory(Provider<RemoteConfig> appConfigProvider, Provider<CoreSearchConfig> coreSearchConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<POIResourceProvider> poiResourceProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.coreSearchConfigProvider = coreSearchConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.poiResourceProviderProvider = poiResourceProviderProvider;
  }

  @Override
  public ParameterDisplayResolver get() {
    return provideParameterDisplayResolver(appConfigProvider.get(), coreSearchConfigProvider.get(), sessionManagerProvider.get(), poiResourceProviderProvider.get());
  }

  /**
   * Can be called directly with already-resolved values, which bypasses the providers. The four
   * arguments go to the module unchanged and in declared order, and a null result raises a
   * NullPointerException.
   */
  public static ParameterDisplayResolver provideParameterDisplayResolver(
      RemoteConfig appConfig, CoreSearchConfig coreSearchConfig, SessionManager sessionManager,
      POIResourceProvider poiResourceProvider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideParameterDisplayResolver(appConfig, coreSearchConfig, sessionManager, poiResourceProvider));
  }
}
