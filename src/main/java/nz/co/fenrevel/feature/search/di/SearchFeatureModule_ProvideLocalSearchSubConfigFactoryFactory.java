/*
 * Supplies a SubConfigFactory for local search by calling provideLocalSearchSubConfigFactory on a
 * stored SearchFeatureModule instance. That method takes no dependencies, so get() only forwards
 * the module.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final SearchFeatureModule module;

  public SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory(
      SearchFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideLocalSearchSubConfigFactory(module);
  }

  public static SubConfigFactory provideLocalSearchSubConfigFactory(SearchFeatureModule instance) {
    // A null from the module throws here, so this path never yields a null SubConfigFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSearchSubConfigFactory());
  }
}
