/*
 * Binds FavouritesManager to a FenreVelFavouritesManager built from the injected wrapper; with no
 * scope, each injection gets a new instance.
 */
package nz.co.fenrevel.favouritesmanager.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.favouritesmanager.FenreVelFavouritesManager
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object FavouritesManagerModule {

    @Provides
    fun provideFavouritesManager(wrapper: FenreVelWrapper): FavouritesManager = FenreVelFavouritesManager(wrapper)
}
