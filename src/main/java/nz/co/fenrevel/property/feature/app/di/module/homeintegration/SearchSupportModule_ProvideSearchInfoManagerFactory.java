/*
 * Supplies a SearchSupportManager by passing a FenreVelWrapper from its provider to
 * SearchSupportModule.provideSearchInfoManager and null-checking the result. There is no static
 * create method, so callers build it through the public constructor.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.SearchSupportManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchSupportModule_ProvideSearchInfoManagerFactory implements Factory<SearchSupportManager> {
  private final SearchSupportModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public SearchSupportModule_ProvideSearchInfoManagerFactory(SearchSupportModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SearchSupportManager get() {
    return provideSearchInfoManager(module, wrapperProvider.get());
  }
  public static SearchSupportManager provideSearchInfoManager(SearchSupportModule instance,
      FenreVelWrapper wrapper) {
    // A null return from the module throws a NullPointerException here, rather than later where
    // the manager is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInfoManager(wrapper));
  }
}
