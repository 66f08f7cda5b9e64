/*
 * Dagger factory that turns an Analytics into the AnalyticsProvider type through the
 * provideAnalytics$property_release method of AppModule.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;

@Instrumented
public final class AppModule_ProvideAnalytics$property_releaseFactory implements Factory<AnalyticsProvider> {
  private final AppModule module;

  /**
   * Supplies the Analytics handed to the module; it is read only inside get.
   */
  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvideAnalytics$property_releaseFactory(AppModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Each get resolves the Analytics provider first, then passes that instance to the module.
    return provideAnalytics$property_release(module, analyticsProvider.get());
  }

  public static AnalyticsProvider provideAnalytics$property_release(AppModule instance,
      Analytics analytics) {
    // A null AnalyticsProvider from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_release(analytics));
  }
}
