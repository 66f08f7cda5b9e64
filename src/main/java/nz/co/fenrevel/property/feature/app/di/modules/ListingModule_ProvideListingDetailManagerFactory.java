package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for ListingDetailManager with no stored providers and no create() method.
 */
public final class ListingModule_ProvideListingDetailManagerFactory implements Factory<ListingDetailManager> {
  @Override
  public ListingDetailManager get() {
    return provideListingDetailManager(null, null);
  }

  /**
   * Direct entry point forwarding both values unchanged to ListingModule.
   */
  public static ListingDetailManager provideListingDetailManager(FenreVelWrapper fenreVelWrapper,
      WatchlistModel watchlistModel) {
    return Preconditions.checkNotNullFromProvides(ListingModule.provideListingDetailManager(fenreVelWrapper, watchlistModel));
  }
}
