/*
 * Provides the update-favourites screen's starting state, marked as loading, with
 * UpdateFavouritesData built from its default constructor values. A new instance is created on
 * each injection.
 */
package nz.co.fenrevel.favourites.di

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData

@Instrumented
@Module
object FavouritesModule {

    @Provides
    fun provideInitialState(): UpdateFavouritesState = UpdateFavouritesState(
        isLoading = true,
        updateFavouritesData = UpdateFavouritesData()
    )
}
