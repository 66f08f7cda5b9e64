/*
 * Supplies CollectionsVerticalConfiguration by asking the stored WatchlistFeatureModule for it,
 * with no graph dependencies. A caller can hold one factory made by create() and call get()
 * repeatedly, or call the static method directly. Both routes reach the module method once per
 * request.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory implements Factory<CollectionsVerticalConfiguration> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public CollectionsVerticalConfiguration get() {
    return provideCollectionsVerticalConfiguration(module);
  }

  public static WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory(module);
  }

  public static CollectionsVerticalConfiguration provideCollectionsVerticalConfiguration(
      WatchlistFeatureModule instance) {
    // A null configuration from the module is rejected with a NullPointerException before it
    // reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsVerticalConfiguration());
  }
}
