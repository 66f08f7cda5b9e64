package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;

/**
 * Only the static provide method is used; it throws if ListingModule returns null.
 */
public final class ListingModule_ProvideTravelTimesManagerFactory implements Factory<TravelTimesManager> {
  public static TravelTimesManager provideTravelTimesManager(
      GeoApiContextProvider contextProvider, TravelDestinationsStorage storage) {
    return Preconditions.checkNotNullFromProvides(ListingModule.provideTravelTimesManager(contextProvider, storage));
  }
}
