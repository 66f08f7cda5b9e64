/*
 * Builds listing detail and travel time objects, with each static method constructing a new
 * instance from its arguments. The methods chain by type: an ApplicationConfig yields a
 * GeoApiContextProvider, and an ObjectMapper with SharedPreferences yields a
 * TravelDestinationsStorage. Those two together yield a TravelTimesManager.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Abstract and with only static members, so it is never instantiated. Factories in this package,
 * such as ListingModule_ProvideGeoApiContextProviderFactory, call its package-private methods
 * directly.
 */
public abstract class ListingModule {

  static ListingDetailManager provideListingDetailManager(
      FenreVelWrapper fenreVelWrapper,
      WatchlistModel watchlistModel) {
    return new ListingDetailManager(fenreVelWrapper, watchlistModel);
  }

  static TravelTimesManager provideTravelTimesManager(
      GeoApiContextProvider geoApiContextProvider,
      TravelDestinationsStorage storage) {
    return new TravelTimesManager(geoApiContextProvider, storage);
  }

  static TravelDestinationsStorage provideTravelDestinationsStorage(
      ObjectMapper objectMapper,
      SharedPreferences sharedPreferences) {
    return new TravelDestinationsStorage(objectMapper, sharedPreferences);
  }

  static GeoApiContextProvider provideGeoApiContextProvider(ApplicationConfig config) {
    return new GeoApiContextProvider(config);
  }
}
