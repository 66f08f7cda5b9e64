/*
 * Binds sold search configuration, local storage, the listing sections mapper and the listing use
 * case. The sub-config comes from RemoteConfig and is required to be present.
 */
package nz.co.fenrevel.property.soldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiDataMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiDataMapper
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore

@Module
class PropertySoldModule {
    /**
     * Wraps the sub-config's constructor reference in a SubConfigFactory, so a factory is
     * available that can create PropertySoldSearchSubConfig instances.
     */
    @Provides
    fun providePropertySoldSearchSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::PropertySoldSearchSubConfig)

    @Provides
    fun providePropertySoldSearchSubConfig(config: RemoteConfig): PropertySoldSearchSubConfig {
        // requireNotNull throws IllegalArgumentException when remote config returns no sub-config,
        // so injecting this type fails right away.
        return requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    @Provides
    fun provideSoldSearchDataStore(appPreferences: AppPreferences): SoldSearchDataStore {
        return SoldSearchDataStore(appPreferences)
    }

    /**
     * Dagger keys on the return type, so this provides PropertySoldListingSectionsMapper built
     * from the title and agent mappers. Those mappers are passed without being constructed.
     */
    @Provides
    fun provideTitleSectionUiDataMapper(): PropertySoldListingSectionsMapper {
        return PropertySoldListingSectionsMapper(
            TitleSectionUiDataMapper,
            AgentSectionUiDataMapper
        )
    }

    /**
     * Binds the interface to its implementation, so consumers depend only on SoldListingUseCase.
     */
    @Provides
    fun provideSoldListingUseCase(repository: SoldPropertiesRepository): SoldListingUseCase {
        return SoldListingUseCaseImpl(repository)
    }
}
