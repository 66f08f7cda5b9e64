/*
 * Builds a TravelDestinationsStorage for Dagger. Each get() call pulls an ObjectMapper and a
 * SharedPreferences from their providers and passes both to
 * ListingModule.provideTravelDestinationsStorage. The static create method wires the two providers
 * in. The static provide method can also be called directly with ready instances, and either way a
 * null result from the module throws instead of being injected.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;

public final class ListingModule_ProvideTravelDestinationsStorageFactory implements Factory<TravelDestinationsStorage> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SharedPreferences> prefProvider;

  public ListingModule_ProvideTravelDestinationsStorageFactory(
      Provider<ObjectMapper> objectMapperProvider, Provider<SharedPreferences> prefProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TravelDestinationsStorage get() {
    // Both providers are queried on every get(), mapper first and then preferences, so this
    // factory keeps no instance of its own between calls.
    return provideTravelDestinationsStorage(objectMapperProvider.get(), prefProvider.get());
  }

  public static ListingModule_ProvideTravelDestinationsStorageFactory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<SharedPreferences> prefProvider) {
    return new ListingModule_ProvideTravelDestinationsStorageFactory(objectMapperProvider, prefProvider);
  }

  public static TravelDestinationsStorage provideTravelDestinationsStorage(ObjectMapper objectMapper,
      SharedPreferences pref) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing storage fails here at injection time.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideTravelDestinationsStorage(objectMapper, pref));
  }
}
