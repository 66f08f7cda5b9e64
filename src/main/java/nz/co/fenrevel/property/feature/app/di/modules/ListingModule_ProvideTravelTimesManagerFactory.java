/*
 * Supplies a TravelTimesManager to Dagger. Each get() resolves a GeoApiContextProvider and a
 * TravelDestinationsStorage and hands both to ListingModule.provideTravelTimesManager. create
 * stores the two providers without resolving either, so nothing is built until get() runs. The
 * static provide method applies the same non-null check when it is called directly with instances.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;

public final class ListingModule_ProvideTravelTimesManagerFactory implements Factory<TravelTimesManager> {
  private final Provider<GeoApiContextProvider> contextProviderProvider;

  private final Provider<TravelDestinationsStorage> storageProvider;

  public ListingModule_ProvideTravelTimesManagerFactory(
      Provider<GeoApiContextProvider> contextProviderProvider,
      Provider<TravelDestinationsStorage> storageProvider) {
    this.contextProviderProvider = contextProviderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TravelTimesManager get() {
    // Both dependencies are resolved anew on each call, context provider first and then storage,
    // so any reuse depends on how those providers are bound.
    return provideTravelTimesManager(contextProviderProvider.get(), storageProvider.get());
  }

  public static ListingModule_ProvideTravelTimesManagerFactory create(
      Provider<GeoApiContextProvider> contextProviderProvider,
      Provider<TravelDestinationsStorage> storageProvider) {
    return new ListingModule_ProvideTravelTimesManagerFactory(contextProviderProvider, storageProvider);
  }

  public static TravelTimesManager provideTravelTimesManager(
      GeoApiContextProvider contextProvider, TravelDestinationsStorage storage) {
    // A null result from ListingModule.provideTravelTimesManager is turned into a
    // NullPointerException here rather than being handed to the code that asked for the manager.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideTravelTimesManager(contextProvider, storage));
  }
}
