/*
 * Supplies a GeoApiContextProvider built by ListingModule.provideGeoApiContextProvider from an
 * ApplicationConfig read from its provider on each get() call.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider;

public final class ListingModule_ProvideGeoApiContextProviderFactory implements Factory<GeoApiContextProvider> {
  private final Provider<ApplicationConfig> applicationConfigProvider;

  public ListingModule_ProvideGeoApiContextProviderFactory(
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public GeoApiContextProvider get() {
    return provideGeoApiContextProvider(applicationConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the single ApplicationConfig provider.
   */
  public static ListingModule_ProvideGeoApiContextProviderFactory create(
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new ListingModule_ProvideGeoApiContextProviderFactory(applicationConfigProvider);
  }

  /**
   * ListingModule constructs a new GeoApiContextProvider on each call, so each get() returns a
   * distinct object. The null check enforces the module method's non-null contract.
   */
  public static GeoApiContextProvider provideGeoApiContextProvider(
      ApplicationConfig applicationConfig) {
    return Preconditions.checkNotNullFromProvides(ListingModule.provideGeoApiContextProvider(applicationConfig));
  }
}
