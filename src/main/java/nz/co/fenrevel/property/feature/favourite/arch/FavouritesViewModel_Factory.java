/*
 * Supplies FavouritesViewModel instances to Dagger from a favourite search manager and the
 * session. get() pulls one value from each provider, manager first, and passes both to
 * newInstance, which calls the constructor directly. Each get() therefore yields a new view model,
 * even when the providers hand back shared objects.
 */
package nz.co.fenrevel.property.feature.favourite.arch;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<FavouriteSearchManager> favouriteManagerProvider;

  private final Provider<Session> sessionProvider;

  public FavouritesViewModel_Factory(Provider<FavouriteSearchManager> favouriteManagerProvider,
      Provider<Session> sessionProvider) {
    this.favouriteManagerProvider = favouriteManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // Providers are asked only here, not in the constructor, so the dependencies are resolved on
    // each request rather than when the factory is built.
    return newInstance(favouriteManagerProvider.get(), sessionProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<FavouriteSearchManager> favouriteManagerProvider, Provider<Session> sessionProvider) {
    return new FavouritesViewModel_Factory(favouriteManagerProvider, sessionProvider);
  }

  public static FavouritesViewModel newInstance(final FavouriteSearchManager favouriteManager,
      final Session session) {
    return new FavouritesViewModel(favouriteManager, session);
  }
}
