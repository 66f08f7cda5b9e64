/*
 * Supplies a ListingDetailManager by passing a FenreVelWrapper and a WatchlistModel, fetched in
 * that order from their providers, to ListingModule.provideListingDetailManager.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for ListingDetailManager, built from its wrapper and watchlist model providers, with no
 * create() method.
 */
public final class ListingModule_ProvideListingDetailManagerFactory implements Factory<ListingDetailManager> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<WatchlistModel> watchlistModelProvider;

  /**
   * Callers construct the factory directly with this constructor. The providers are stored and
   * only queried inside get().
   */
  public ListingModule_ProvideListingDetailManagerFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<WatchlistModel> watchlistModelProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.watchlistModelProvider = watchlistModelProvider;
  }

  @Override
  public ListingDetailManager get() {
    return provideListingDetailManager(fenreVelWrapperProvider.get(), watchlistModelProvider.get());
  }

  /**
   * ListingModule builds a new ListingDetailManager on each call, so repeated get() calls return
   * distinct managers. checkNotNullFromProvides still rejects a null.
   */
  public static ListingDetailManager provideListingDetailManager(FenreVelWrapper fenreVelWrapper,
      WatchlistModel watchlistModel) {
    return Preconditions.checkNotNullFromProvides(ListingModule.provideListingDetailManager(fenreVelWrapper, watchlistModel));
  }
}
