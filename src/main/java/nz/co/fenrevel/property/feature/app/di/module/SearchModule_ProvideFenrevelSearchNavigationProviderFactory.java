/*
 * Builds the SearchNavigationProvider for dependency injection from a CategoryManager and a
 * StandardSearchNavigationBundler. get() pulls one value from each provider and hands both to the
 * static method. That method forwards them to SearchModule.INSTANCE and refuses a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;

@Instrumented
public final class SearchModule_ProvideFenrevelSearchNavigationProviderFactory implements Factory<SearchNavigationProvider> {
  /**
   * Resolved on every get() call, not once at construction, so each build sees whatever the
   * injector currently supplies.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<StandardSearchNavigationBundler> bundlerProvider;

  public SearchModule_ProvideFenrevelSearchNavigationProviderFactory(Provider<CategoryManager> categoryManagerProvider, Provider<StandardSearchNavigationBundler> bundlerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.bundlerProvider = bundlerProvider;
  }

  @Override
  public SearchNavigationProvider get() {
    return provideFenrevelSearchNavigationProvider(categoryManagerProvider.get(), bundlerProvider.get());
  }

  /**
   * Static, so callers that already hold both values can build without a factory instance.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static SearchNavigationProvider provideFenrevelSearchNavigationProvider(
      CategoryManager categoryManager, StandardSearchNavigationBundler bundler) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideFenrevelSearchNavigationProvider(categoryManager, bundler));
  }
}
