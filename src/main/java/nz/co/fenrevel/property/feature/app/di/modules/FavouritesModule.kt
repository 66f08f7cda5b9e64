/*
 * Provides one FavouriteSearchManager per component. Its six dependencies are taken from the graph
 * and handed straight to the constructor in the same order.
 */
package nz.co.fenrevel.property.feature.app.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object FavouritesModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideFavouriteSearchManager(
        context: Context,
        wrapper: FenreVelWrapper,
        searchEtagRepository: SearchEtagRepository,
        searchParameterReadManager: SearchParameterReadManager,
        searchPreferences: SearchPreferences,
        applicationConfig: ApplicationConfig
    ): FavouriteSearchManager = FavouriteSearchManager(
        context,
        wrapper,
        searchEtagRepository,
        searchParameterReadManager,
        searchPreferences,
        applicationConfig
    )

}
