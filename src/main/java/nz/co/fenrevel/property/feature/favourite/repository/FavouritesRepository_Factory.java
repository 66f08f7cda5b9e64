/*
 * Assembles FavouritesRepository for Dagger from six dependencies: the favourite search manager,
 * the wrapper, the session, search preferences, the search etag repository and the application
 * config. The constructor only stores the providers. get() resolves all six in that fixed order
 * and forwards them to newInstance, which calls the repository constructor in the same order.
 * create builds the factory itself, and newInstance lets a caller that already holds the
 * dependencies build a repository without providers.
 */
package nz.co.fenrevel.property.feature.favourite.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<FavouriteSearchManager> favouriteManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SearchPreferences> searchPreferencesProvider;

  private final Provider<SearchEtagRepository> searchEtagRepositoryProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public FavouritesRepository_Factory(Provider<FavouriteSearchManager> favouriteManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchEtagRepository> searchEtagRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.favouriteManagerProvider = favouriteManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchEtagRepositoryProvider = searchEtagRepositoryProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public FavouritesRepository get() {
    // Every provider is resolved again on each call, so each call builds a new repository. Whether
    // the six dependencies are shared between repositories depends on how their providers are
    // bound.
    return newInstance(favouriteManagerProvider.get(), wrapperProvider.get(), sessionProvider.get(), searchPreferencesProvider.get(), searchEtagRepositoryProvider.get(), applicationConfigProvider.get());
  }

  public static FavouritesRepository_Factory create(
      Provider<FavouriteSearchManager> favouriteManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchEtagRepository> searchEtagRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new FavouritesRepository_Factory(favouriteManagerProvider, wrapperProvider, sessionProvider, searchPreferencesProvider, searchEtagRepositoryProvider, applicationConfigProvider);
  }

  /**
   * Arguments reach the constructor by position: manager, wrapper, session, preferences, etag
   * repository, then config. Any change to the FavouritesRepository constructor's parameter order
   * must be mirrored here and in get().
   */
  public static FavouritesRepository newInstance(FavouriteSearchManager favouriteManager,
      FenreVelWrapper wrapper, Session session, SearchPreferences searchPreferences,
      SearchEtagRepository searchEtagRepository, ApplicationConfig applicationConfig) {
    return new FavouritesRepository(favouriteManager, wrapper, session, searchPreferences, searchEtagRepository, applicationConfig);
  }
}
