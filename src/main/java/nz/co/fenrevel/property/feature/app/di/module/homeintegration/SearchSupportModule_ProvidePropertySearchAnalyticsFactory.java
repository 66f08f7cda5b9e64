/*
 * Supplies PropertySearchAnalytics by handing an Analytics instance to SearchSupportModule. The
 * Analytics instance is pulled from its provider on each get(). The static provide method wraps
 * the module call so that a null result fails at once instead of reaching the caller.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;

public final class SearchSupportModule_ProvidePropertySearchAnalyticsFactory implements Factory<PropertySearchAnalytics> {
  private final SearchSupportModule module;

  private final Provider<Analytics> analyticsProvider;

  public SearchSupportModule_ProvidePropertySearchAnalyticsFactory(SearchSupportModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertySearchAnalytics get() {
    // Each call fetches Analytics anew and asks the module for a new result, so nothing is cached
    // between calls.
    return providePropertySearchAnalytics(module, analyticsProvider.get());
  }

  public static SearchSupportModule_ProvidePropertySearchAnalyticsFactory create(
      SearchSupportModule module, Provider<Analytics> analyticsProvider) {
    return new SearchSupportModule_ProvidePropertySearchAnalyticsFactory(module, analyticsProvider);
  }
  public static PropertySearchAnalytics providePropertySearchAnalytics(SearchSupportModule instance,
      Analytics analyticsProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchAnalytics(analyticsProvider));
  }
}
