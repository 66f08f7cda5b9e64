/*
 * Supplies a SearchAdLoaderFactory by gathering an AdRequestFactory, a RemoteConfig and a
 * ValidAdUnitPath from three providers and passing them to PropertySearchModule. The constructor
 * only stores the module and providers. The providers are resolved when get() runs, so the
 * dependencies need not exist before then. The static provide method does the module call and the
 * null check, and can be used directly with values already in hand.
 */
package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.ValidAdUnitPath;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader.SearchAdLoaderFactory;

public final class PropertySearchModule_ProvideSearchAdLoaderFactory$property_search_releaseFactory implements Factory<SearchAdLoaderFactory> {
  private final PropertySearchModule module;
  private final Provider<AdRequestFactory> adRequestFactoryProvider;
  private final Provider<RemoteConfig> appConfigProvider;
  private final Provider<ValidAdUnitPath> validAdUnitPathProvider;

  public PropertySearchModule_ProvideSearchAdLoaderFactory$property_search_releaseFactory(PropertySearchModule module, Provider<AdRequestFactory> adRequestFactoryProvider, Provider<RemoteConfig> appConfigProvider, Provider<ValidAdUnitPath> validAdUnitPathProvider) {
    this.module = module;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.validAdUnitPathProvider = validAdUnitPathProvider;
  }

  @Override
  public SearchAdLoaderFactory get() {
    // Providers are read left to right, in the same order as the module method's parameters; if a
    // provider throws, the call stops before the module runs.
    return provideSearchAdLoaderFactory$property_search_release(module, adRequestFactoryProvider.get(), appConfigProvider.get(), validAdUnitPathProvider.get());
  }

  public static SearchAdLoaderFactory provideSearchAdLoaderFactory$property_search_release(
      PropertySearchModule instance, AdRequestFactory adRequestFactory,
      RemoteConfig appConfig, ValidAdUnitPath validAdUnitPath) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAdLoaderFactory$property_search_release(adRequestFactory, appConfig, validAdUnitPath));
  }
}
