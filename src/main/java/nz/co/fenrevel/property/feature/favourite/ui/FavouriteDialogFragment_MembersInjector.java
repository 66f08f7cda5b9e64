/*
 * Sets the repository and the application config on a FavouriteDialogFragment by direct field
 * assignment, so both fields must stay visible to this package. Each method overwrites its field
 * with whatever value it is given.
 */
package nz.co.fenrevel.property.feature.favourite.ui;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;

public final  class FavouriteDialogFragment_MembersInjector {
  public static void injectFavouriteRepository(
      FavouriteDialogFragment instance,
      FavouritesRepository favouriteRepository) {

    instance.favouriteRepository = favouriteRepository;
  }

  public static void injectApplicationConfig(FavouriteDialogFragment instance,
      ApplicationConfig applicationConfig) {

    instance.applicationConfig = applicationConfig;
  }
}
