/*
 * Supplies this feature's Dagger bindings: its remote-config sub-config, a RetrofitService built
 * from the parent graph's ApiEnvironment and OkHttpClient, three data sources that wrap that
 * service, and the attributes details view model. No provider is scoped, so Dagger calls each one
 * again for every injection. Each data source therefore gets its own RetrofitService.
 */
package nz.co.fenrevel.propertylistingdetails.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment

import okhttp3.OkHttpClient

@Module
internal class PropertyListingDetailsFeatureModule {

    /**
     * Contributes an entry to a Map<Class<*>, SubConfigFactory> multibinding, keyed by the
     * sub-config class. The factory builds instances through the constructor reference.
     */
    @Provides
    @IntoMap
    @ClassKey(PropertyListingDetailsSubConfig::class)
    fun providePropertyListingDetailsSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory(::PropertyListingDetailsSubConfig)
    }

    /**
     * requireNotNull throws at injection time if RemoteConfig returns null for this class. The
     * binding is exposed as FenreVelSubConfig, so any request for that type in this graph gets
     * this feature's config.
     */
    @Provides
    fun providePropertyListingDetailsSubConfig(config: RemoteConfig): FenreVelSubConfig =
        requireNotNull(config.getSubConfig(PropertyListingDetailsSubConfig::class))

    @Provides
    fun provideRetrofitService(
        environment: ApiEnvironment,
        okHttpClient: OkHttpClient
    ): RetrofitService = RetrofitService(environment, okHttpClient)

    @Provides
    fun provideNearbySoldListingsDataSource(retrofitService: RetrofitService): HomesDataSource =
        HomesDataSource(retrofitService)

    @Provides
    fun providePropertyFilesDataSource(retrofitService: RetrofitService): PropertyFilesDataSource =
        PropertyFilesDataSource(retrofitService)

    @Provides
    fun provideAgentUpdatesDataSource(retrofitService: RetrofitService): AgentUpdatesDataSource =
        AgentUpdatesDataSource(retrofitService)

    /**
     * Every injection builds a new PropertyAttributesDetailsViewModel here.
     */
    @Provides
    fun providePropertyAttributesDetailsViewModel(
        listingRepositoryApi: ListingRepositoryApi,
        sessionManager: SessionManager,
        analytics: Analytics,
        remoteConfig: RemoteConfig
    ): PropertyAttributesDetailsViewModel = PropertyAttributesDetailsViewModel(
        listingsRepository = listingRepositoryApi,
        analytics = analytics,
        sessionManager = sessionManager,
        remoteConfig = remoteConfig
    )
}
