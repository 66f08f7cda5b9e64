/*
 * Provides the use cases, mappers and configuration behind property listing details. The watchlist
 * and advertisement use cases are built from injected repositories and managers. The section
 * mapper is assembled from fixed mapper objects, and the view model configuration reads from
 * RemoteConfig. No binding is scoped, so each injection calls its method again and gets a new
 * object; only the Renti mapper comes back as the same object every time.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCaseImpl
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCaseImpl
import nz.co.fenrevel.property.feature.app.config.PropertySharedListingViewModelConfiguration
import nz.co.fenrevel.propertylistingdetails.data.AgentsSectionUiDataMapper
import nz.co.fenrevel.propertylistingdetails.data.OpenHomeSectionMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyBrandingSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyFooterSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyMediaMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyPrivateAdvertiserSectionMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyTitleSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

@Module
@InstallIn(SingletonComponent::class)
class ListingDetailsModule {

    @Provides
    fun provideWatchlistComponent(
        watchlistRepository: WatchlistRepository,
        analytics: Analytics,
        sessionManager: SessionManager,
        watchlistCollectionManager: WatchlistCollectionManager,
    ): WatchlistUseCase {
        // Passes the fixed 300 as the final argument after the injected collaborators, so every
        // instance built here gets that same value.
        return WatchlistUseCaseImpl(
            watchlistRepository,
            analytics,
            sessionManager,
            watchlistCollectionManager,
            300,
        )
    }

    @Provides
    fun provideRentiViewingTimesDataMapper(): RentiViewingTimesSectionMapper =
        RentiViewingTimesSectionMapper

    @Provides
    fun provideListingSectionMapper(): PropertyListingSectionsMapper =
        PropertyListingSectionsMapper(
            PropertyTitleSectionDataMapper,
            PropertyBrandingSectionDataMapper,
            PropertyPrivateAdvertiserSectionMapper,
            OpenHomeSectionMapper,
            PropertyMediaMapper,
            AgentsSectionUiDataMapper,
            StickyBarUiDataMapper,
            RentalStickyBarDataMapper,
            PropertyFooterSectionDataMapper,
        )

    /**
     * Joins the injected targeting repository, request factory and valid ad unit path into the
     * advertisement use case.
     */
    @Provides
    fun providesAdvertisementComponent(
        adTargetingRepository: TargetingRepository,
        adRequestFactory: AdRequestFactory,
        validAdUnitPath: ValidAdUnitPath,
    ): AdvertisementUseCase = AdvertisementUseCaseImpl(
        adTargetingRepository,
        adRequestFactory,
        validAdUnitPath,
    )

    /**
     * Binds the shared listing view model configuration to the property version, which receives
     * RemoteConfig.
     */
    @Provides
    fun provideSharedListingViewModelConfiguration(
        appConfig: RemoteConfig,
    ): SharedListingViewModelConfiguration =
        PropertySharedListingViewModelConfiguration(appConfig)
}
