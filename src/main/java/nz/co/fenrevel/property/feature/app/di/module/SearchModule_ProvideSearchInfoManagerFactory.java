/*
 * Builds the SearchInfoManager from the FenreVelWrapper, a CategoryManager, Android Resources and
 * a Logger. Providers are stored at construction, and get() resolves them in field order. The
 * static method forwards them to SearchModule.INSTANCE and fails if null comes back. A
 * SearchInfoManager is also one of the inputs that SearchModule_ProvideTitleManagerFactory
 * requests.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideSearchInfoManagerFactory implements Factory<SearchInfoManager> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Logger> loggerProvider;

  public SearchModule_ProvideSearchInfoManagerFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<CategoryManager> categoryManagerProvider, Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call goes back to the module; this factory caches nothing.
   */
  @Override
  public SearchInfoManager get() {
    return provideSearchInfoManager(fenreVelWrapperProvider.get(), categoryManagerProvider.get(), resourcesProvider.get(), loggerProvider.get());
  }

  /**
   * Lets a caller with resolved values skip the providers; checkNotNullFromProvides raises a
   * NullPointerException on a null module result.
   */
  public static SearchInfoManager provideSearchInfoManager(FenreVelWrapper fenreVelWrapper,
      CategoryManager categoryManager, Resources resources, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchInfoManager(fenreVelWrapper, categoryManager, resources, logger));
  }
}
