/*
 * Builds the StandardSearchContainerNavigation from a Logger and a SearchNavigationProvider, the
 * type that SearchModule_ProvideFenrevelSearchNavigationProviderFactory yields. get() resolves
 * both. The static method passes them to SearchModule.INSTANCE and throws on a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class SearchModule_ProvideStandardSearchContainerNavigationFactory implements Factory<StandardSearchContainerNavigation> {
  private final Provider<Logger> loggerProvider;

  /**
   * Resolved inside get(), so the cost of producing the SearchNavigationProvider is paid when this
   * navigation is requested, not when the factory is constructed.
   */
  private final Provider<SearchNavigationProvider> searchNavigationProviderProvider;

  public SearchModule_ProvideStandardSearchContainerNavigationFactory(Provider<Logger> loggerProvider, Provider<SearchNavigationProvider> searchNavigationProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.searchNavigationProviderProvider = searchNavigationProviderProvider;
  }

  @Override
  public StandardSearchContainerNavigation get() {
    return provideStandardSearchContainerNavigation(loggerProvider.get(), searchNavigationProviderProvider.get());
  }

  /**
   * Takes the logger first, then the navigation provider, matching the module method's parameter
   * order.
   */
  public static StandardSearchContainerNavigation provideStandardSearchContainerNavigation(
      Logger logger, SearchNavigationProvider searchNavigationProvider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStandardSearchContainerNavigation(logger, searchNavigationProvider));
  }
}
