package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.advertising.api.ValidAdUnitPath;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader.SearchAdLoaderFactory;

/**
 * Factory for the ad loader factory; the remote config and ad unit path are passed straight
 * through to the module.
 */
public final class PropertySearchModule_ProvideSearchAdLoaderFactory$property_search_releaseFactory implements Factory<SearchAdLoaderFactory> {
  public static SearchAdLoaderFactory provideSearchAdLoaderFactory$property_search_release(
      PropertySearchModule instance, AdRequestFactory adRequestFactory,
      RemoteConfig appConfig, ValidAdUnitPath validAdUnitPath) {
    // The null check applies only to the returned loader factory, not to the arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAdLoaderFactory$property_search_release(adRequestFactory, appConfig, validAdUnitPath));
  }
}
