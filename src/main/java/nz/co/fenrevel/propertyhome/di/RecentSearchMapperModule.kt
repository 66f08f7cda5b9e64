/*
 * Provides the mapper that turns recent search items into header UI data, built from the session
 * manager and property search config, and typed as the generic Mapper so consumers depend on that
 * signature rather than on RecentSearchMapper.
 */
package nz.co.fenrevel.propertyhome.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.propertyhome.data.mapper.RecentSearchMapper
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.Mapper

@Module
class RecentSearchMapperModule {

    /**
     * PropertyHomePageComponent does not list this module, so the binding is available only in a
     * graph that installs it.
     */
    @Provides
    fun provideRecentSearchMapper(
        sessionManager: SessionManager,
        propertySearchConfig: PropertySearchConfig
    ): Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> =
        RecentSearchMapper(sessionManager, propertySearchConfig)
}
