/*
 * Supplies the search SubConfigFactory through provideSearchSubConfigFactory on a stored
 * SearchFeatureModule. It works like the local search factory but calls a different module method.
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
public final class SearchFeatureModule_ProvideSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  // Only dependency. The module method takes no arguments.
  private final SearchFeatureModule module;

  public SearchFeatureModule_ProvideSearchSubConfigFactoryFactory(SearchFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideSearchSubConfigFactory(module);
  }

  public static SubConfigFactory provideSearchSubConfigFactory(SearchFeatureModule instance) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSubConfigFactory());
  }
}
