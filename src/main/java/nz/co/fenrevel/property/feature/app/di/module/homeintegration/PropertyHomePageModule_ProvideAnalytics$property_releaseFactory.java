/*
 * Produces a PropertyHomeAnalyticsProvider by fetching Analytics from its provider and passing it
 * to the module's provideAnalytics$property_release method. The Analytics dependency is resolved
 * lazily inside get(), and a null result from the module is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideAnalytics$property_releaseFactory implements Factory<PropertyHomeAnalyticsProvider> {
  private final PropertyHomePageModule module;

  // Asked for an Analytics instance on each get(). This factory keeps no reference to the returned
  // object.
  private final Provider<Analytics> analyticsProvider;

  public PropertyHomePageModule_ProvideAnalytics$property_releaseFactory(
      PropertyHomePageModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertyHomeAnalyticsProvider get() {
    // Analytics is obtained before the module runs, so a failure there propagates before the
    // module is called.
    return provideAnalytics$property_release(module, analyticsProvider.get());
  }

  public static PropertyHomePageModule_ProvideAnalytics$property_releaseFactory create(
      PropertyHomePageModule module, Provider<Analytics> analyticsProvider) {
    // Construction only records the module and provider. Nothing is resolved until get() is
    // called.
    return new PropertyHomePageModule_ProvideAnalytics$property_releaseFactory(module, analyticsProvider);
  }

  public static PropertyHomeAnalyticsProvider provideAnalytics$property_release(
      PropertyHomePageModule instance, Analytics analytics) {
    // Static path for callers holding Analytics already. The null check throws
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_release(analytics));
  }
}
