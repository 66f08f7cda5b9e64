/*
 * Adapts the Analytics dependency into a SoldSearchAnalyticsProvider by passing it to
 * PropertySoldSearchModule.provideAnalytics$property_release. The Analytics provider is resolved
 * on each get() rather than at construction. The module's result is checked for null before it
 * reaches the caller.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;

@Instrumented
public final class PropertySoldSearchModule_ProvideAnalytics$property_releaseFactory implements
		Factory<SoldSearchAnalyticsProvider> {
  private final PropertySoldSearchModule module;

  /**
   * Supplies the Analytics instance that is fed to the module; it is read lazily inside get().
   */
  private final Provider<Analytics> propertyAnalyticsProvider;

  public PropertySoldSearchModule_ProvideAnalytics$property_releaseFactory(PropertySoldSearchModule module, Provider<Analytics> propertyAnalyticsProvider) {
    this.module = module;
    this.propertyAnalyticsProvider = propertyAnalyticsProvider;
  }

  @Override
  public SoldSearchAnalyticsProvider get() {
    return provideAnalytics$property_release(module, propertyAnalyticsProvider.get());
  }


	public static SoldSearchAnalyticsProvider provideAnalytics$property_release(PropertySoldSearchModule instance,
			Analytics propertyAnalytics) {
		return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_release(propertyAnalytics));
	}
}
