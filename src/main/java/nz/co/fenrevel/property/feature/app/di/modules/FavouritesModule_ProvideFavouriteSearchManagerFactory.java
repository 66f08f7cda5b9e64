/*
 * Supplies a FavouriteSearchManager by gathering six inputs from providers: a Context, the
 * FenreVelWrapper, a SearchEtagRepository, a SearchParameterReadManager, SearchPreferences and an
 * ApplicationConfig. These are passed to FavouritesModule.provideFavouriteSearchManager. The
 * SearchParameterReadManager and SearchPreferences types match what the AppModule factories in
 * this package return, so requesting a manager can trigger those builds in turn. The factory keeps
 * only the providers, resolves nothing until get(), and builds a new manager on each get().
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository;
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FavouritesModule_ProvideFavouriteSearchManagerFactory implements Factory<FavouriteSearchManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SearchEtagRepository> searchEtagRepositoryProvider;

  private final Provider<SearchParameterReadManager> searchParameterReadManagerProvider;

  private final Provider<SearchPreferences> searchPreferencesProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  /**
   * Stores the providers without calling them, so creating this factory cannot fail on an
   * unavailable dependency. Any such error appears on the first get().
   */
  public FavouritesModule_ProvideFavouriteSearchManagerFactory(
      Provider<Context> contextProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<SearchEtagRepository> searchEtagRepositoryProvider,
      Provider<SearchParameterReadManager> searchParameterReadManagerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
    this.searchEtagRepositoryProvider = searchEtagRepositoryProvider;
    this.searchParameterReadManagerProvider = searchParameterReadManagerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public FavouriteSearchManager get() {
    // The providers are queried in parameter order. For example, if the SearchParameterReadManager
    // provider throws, the Context, wrapper and etag repository have already been fetched, and the
    // preferences and config have not.
    return provideFavouriteSearchManager(contextProvider.get(), wrapperProvider.get(), searchEtagRepositoryProvider.get(), searchParameterReadManagerProvider.get(), searchPreferencesProvider.get(), applicationConfigProvider.get());
  }

  public static FavouritesModule_ProvideFavouriteSearchManagerFactory create(
      Provider<Context> contextProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<SearchEtagRepository> searchEtagRepositoryProvider,
      Provider<SearchParameterReadManager> searchParameterReadManagerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new FavouritesModule_ProvideFavouriteSearchManagerFactory(contextProvider, wrapperProvider, searchEtagRepositoryProvider, searchParameterReadManagerProvider, searchPreferencesProvider, applicationConfigProvider);
  }

  /**
   * Callers that already hold all six objects can use this directly. The argument order matches
   * the module method, and a null result raises a NullPointerException.
   */
  public static FavouriteSearchManager provideFavouriteSearchManager(Context context,
      FenreVelWrapper wrapper, SearchEtagRepository searchEtagRepository,
      SearchParameterReadManager searchParameterReadManager,
      SearchPreferences searchPreferences, ApplicationConfig applicationConfig) {
    return Preconditions.checkNotNullFromProvides(FavouritesModule.provideFavouriteSearchManager(context, wrapper, searchEtagRepository, searchParameterReadManager, searchPreferences, applicationConfig));
  }
}
