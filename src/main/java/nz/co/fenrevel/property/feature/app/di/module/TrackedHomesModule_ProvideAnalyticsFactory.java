/*
 * Supplies a TrackedHomesAnalyticsProvider by passing the graph's Analytics into provideAnalytics
 * on a TrackedHomesModule instance. Unlike the SessionModule factories, the module here is an
 * object held in a field, so create() must be given the module instance the bindings should come
 * from. get() then resolves Analytics on each call and delegates through the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedHomesModule_ProvideAnalyticsFactory implements Factory<TrackedHomesAnalyticsProvider> {
  private final TrackedHomesModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackedHomesModule_ProvideAnalyticsFactory(TrackedHomesModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackedHomesAnalyticsProvider get() {
    return provideAnalytics(module, analyticsProvider.get());
  }

  public static TrackedHomesModule_ProvideAnalyticsFactory create(TrackedHomesModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackedHomesModule_ProvideAnalyticsFactory(module, analyticsProvider);
  }

  public static TrackedHomesAnalyticsProvider provideAnalytics(TrackedHomesModule instance,
      Analytics analytics) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
  }
}
