/*
 * Supplies Dagger with the initial UpdateFavouritesState, taken from the FavouritesModule
 * singleton's provideInitialState method.
 */
package nz.co.fenrevel.favourites.updatefavourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;

public final class FavouritesModule_ProvideInitialStateFactory implements Factory<UpdateFavouritesState> {
  @Override
  public UpdateFavouritesState get() {
    return provideInitialState();
  }

  public static UpdateFavouritesState provideInitialState() {
    // A null return from the module method throws a NullPointerException here, so callers never
    // receive a null state.
    return Preconditions.checkNotNullFromProvides(FavouritesModule.INSTANCE.provideInitialState());
  }
}
