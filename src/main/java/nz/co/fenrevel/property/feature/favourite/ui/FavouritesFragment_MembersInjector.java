/*
 * Assigns the injected fields of a FavouritesFragment one at a time: wrapper, session, analytics,
 * navigator, view model factory, favourites repository, etag repository and application config.
 * Each static method writes straight into a field, so those fields cannot be private and must keep
 * their names and types. The methods are independent and can run in any order. Nothing here sets a
 * field except its own method.
 */
package nz.co.fenrevel.property.feature.favourite.ui;

import androidx.lifecycle.ViewModelProvider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final  class FavouritesFragment_MembersInjector {
  public static void injectWrapper(FavouritesFragment instance, FenreVelWrapper wrapper) {

    instance.wrapper = wrapper;
  }

  public static void injectSession(FavouritesFragment instance, Session session) {

    instance.session = session;
  }

  public static void injectAnalytics(FavouritesFragment instance, Analytics analytics) {

    instance.analytics = analytics;
  }

  public static void injectNavigator(FavouritesFragment instance, Navigator navigator) {

    instance.navigator = navigator;
  }

  /**
   * The factory is held as the general ViewModelProvider.Factory type, so any implementation can
   * be supplied here.
   */
  public static void injectViewModelFactory(FavouritesFragment instance, ViewModelProvider.Factory viewModelFactory) {

    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFavouritesRepository(
      FavouritesFragment instance,
      FavouritesRepository favouritesRepository) {

    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectSearchEtagRepository(
      FavouritesFragment instance,
      SearchEtagRepository searchEtagRepository) {

    instance.searchEtagRepository = searchEtagRepository;
  }

  public static void injectApplicationConfig(FavouritesFragment instance,
      ApplicationConfig applicationConfig) {

    instance.applicationConfig = applicationConfig;
  }
}
