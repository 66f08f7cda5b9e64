/*
 * Builds a ManageSavedSearchesAnalyticsProvider on demand by taking an Analytics from its provider
 * and handing it to the module's provideAnalytics$property_manage_saved_searches_release method.
 * get() and the static method share one body, so a caller that already holds an Analytics can skip
 * the provider. If the module returns null, Preconditions.checkNotNullFromProvides throws instead
 * of passing null on.
 */
package nz.co.fenrevel.propertymanagesavedsearches.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider;

@Instrumented
public final class ManageSavedSearchesModule_ProvideAnalytics$property_manage_saved_searches_releaseFactory implements Factory<ManageSavedSearchesAnalyticsProvider> {
  private final ManageSavedSearchesModule module;

  private final Provider<Analytics> analyticsProvider;

  public ManageSavedSearchesModule_ProvideAnalytics$property_manage_saved_searches_releaseFactory(
      ManageSavedSearchesModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManageSavedSearchesAnalyticsProvider get() {
    // Analytics is requested from the provider on every get(); whether that yields the same object
    // each time depends on the provider, not on this class.
    return provideAnalytics$property_manage_saved_searches_release(module, analyticsProvider.get());
  }

  public static ManageSavedSearchesAnalyticsProvider provideAnalytics$property_manage_saved_searches_release(
      ManageSavedSearchesModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_manage_saved_searches_release(analytics));
  }
}
