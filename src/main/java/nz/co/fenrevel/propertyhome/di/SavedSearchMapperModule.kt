/*
 * Binds SavedSearchMapper, built from the favourites and property search configs, to a Mapper from
 * SavedSearchItem lists to SavedSearchUIData lists; PropertyHomePageComponent installs this
 * module.
 */
package nz.co.fenrevel.propertyhome.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.propertyhome.data.mapper.SavedSearchMapper
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.util.Mapper

@Module
class SavedSearchMapperModule {

    /**
     * Dagger matches on the full parameterised type, so consumers must request exactly this Mapper
     * signature.
     */
    @Provides
    fun provideSavedSearchMapper(
        appFavouritesConfig: AppFavouritesConfig,
        propertySearchConfig: PropertySearchConfig
    ): Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> =
        SavedSearchMapper(appFavouritesConfig, propertySearchConfig)
}
