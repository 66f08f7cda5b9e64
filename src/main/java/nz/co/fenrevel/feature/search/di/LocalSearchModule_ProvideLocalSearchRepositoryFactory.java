/*
 * Supplies a LocalSearchRepository by delegating to a LocalSearchModule instance. The constructor
 * stores the module and two providers. Each get() call pulls the weakly referenced search info
 * provider, then the parameter-list config, and passes both with the module to the static helper.
 * That helper calls the module method and rejects a null result.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository;
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class LocalSearchModule_ProvideLocalSearchRepositoryFactory implements Factory<LocalSearchRepository> {
  // Module instance that builds the repository. It must be stored because
  // provideLocalSearchRepository is called on this instance, not on a static singleton.
  private final LocalSearchModule module;

  // Yields the info provider already wrapped in a WeakReference, and that wrapper is what the
  // repository receives.
  private final Provider<WeakReference<LocalSearchInfoProvider>> searchInfoProvider;

  private final Provider<ParameterListConfig> localSearchParameterListConfigProvider;

  public LocalSearchModule_ProvideLocalSearchRepositoryFactory(LocalSearchModule module,
      Provider<WeakReference<LocalSearchInfoProvider>> searchInfoProvider,
      Provider<ParameterListConfig> localSearchParameterListConfigProvider) {
    this.module = module;
    this.searchInfoProvider = searchInfoProvider;
    this.localSearchParameterListConfigProvider = localSearchParameterListConfigProvider;
  }

  @Override
  public LocalSearchRepository get() {
    // Both providers are queried on every call, so this factory keeps no repository of its own.
    return provideLocalSearchRepository(module, searchInfoProvider.get(), localSearchParameterListConfigProvider.get());
  }

  public static LocalSearchRepository provideLocalSearchRepository(LocalSearchModule instance,
      WeakReference<LocalSearchInfoProvider> searchInfoProvider,
      ParameterListConfig localSearchParameterListConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSearchRepository(searchInfoProvider, localSearchParameterListConfig));
  }
}
