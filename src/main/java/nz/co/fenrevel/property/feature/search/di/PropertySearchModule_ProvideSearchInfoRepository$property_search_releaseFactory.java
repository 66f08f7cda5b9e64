/*
 * Supplies a SearchInfoRepository by combining a SearchInfo and a
 * PropertySearchParameterReadManager, each taken from its provider, in a call to
 * PropertySearchModule. Both inputs are resolved at get() time, not when the factory is built.
 */
package nz.co.fenrevel.property.feature.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository;
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.model.SearchInfo;

public final class PropertySearchModule_ProvideSearchInfoRepository$property_search_releaseFactory implements Factory<SearchInfoRepository> {
  private final PropertySearchModule module;
  private final Provider<SearchInfo> searchInfoProvider;
  private final Provider<PropertySearchParameterReadManager> propertySearchParameterReadManagerProvider;

  public PropertySearchModule_ProvideSearchInfoRepository$property_search_releaseFactory(PropertySearchModule module, Provider<SearchInfo> searchInfoProvider, Provider<PropertySearchParameterReadManager> propertySearchParameterReadManagerProvider) {
    this.module = module;
    this.searchInfoProvider = searchInfoProvider;
    this.propertySearchParameterReadManagerProvider = propertySearchParameterReadManagerProvider;
  }

  @Override
  public SearchInfoRepository get() {
    // SearchInfo is requested before the read manager; if either provider throws, the module is
    // not called.
    return provideSearchInfoRepository$property_search_release(module, searchInfoProvider.get(), propertySearchParameterReadManagerProvider.get());
  }

  public static SearchInfoRepository provideSearchInfoRepository$property_search_release(
      PropertySearchModule instance, SearchInfo searchInfo,
      PropertySearchParameterReadManager propertySearchParameterReadManager) {
    // A null repository from the module throws a NullPointerException. The static form lets
    // callers supply both inputs themselves.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInfoRepository$property_search_release(searchInfo, propertySearchParameterReadManager));
  }
}
