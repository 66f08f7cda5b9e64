/*
 * Creates a PropertyWatchlistAnalyticsLogger from the Analytics dependency by delegating to
 * PropertyWatchlistModule.providePropertyWatchlistAnalyticsLogger. get() resolves the Analytics
 * provider at call time and passes it, with the stored module, to the static method. That static
 * method also serves callers that already hold both values, and it guards against a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;

@Instrumented
public final class PropertyWatchlistModule_ProvidePropertyWatchlistAnalyticsLoggerFactory implements
		Factory<PropertyWatchlistAnalyticsLogger> {
  private final PropertyWatchlistModule module;

  /**
   * Resolved once per get(); the factory itself holds no Analytics instance.
   */
  private final Provider<Analytics> propertyAnalyticsProvider;

  public PropertyWatchlistModule_ProvidePropertyWatchlistAnalyticsLoggerFactory(PropertyWatchlistModule module, Provider<Analytics> propertyAnalyticsProvider) {
    this.module = module;
    this.propertyAnalyticsProvider = propertyAnalyticsProvider;
  }

  @Override
  public PropertyWatchlistAnalyticsLogger get() {
    return providePropertyWatchlistAnalyticsLogger(module, propertyAnalyticsProvider.get());
  }


	public static PropertyWatchlistAnalyticsLogger providePropertyWatchlistAnalyticsLogger(PropertyWatchlistModule instance,
			Analytics propertyAnalytics) {
		return Preconditions.checkNotNullFromProvides(instance.providePropertyWatchlistAnalyticsLogger(propertyAnalytics));
	}
}
