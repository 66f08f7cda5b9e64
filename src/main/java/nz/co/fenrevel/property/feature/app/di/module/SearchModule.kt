/*
 * Wires the search feature into the property app's Hilt singleton graph by binding shared search
 * interfaces to property-specific classes, inline objects or do-nothing implementations. Providers
 * marked @Singleton are built once and shared; every other provider runs again for each injection,
 * so any state those objects hold belongs to one consumer. Several bindings chain through each
 * other: the ParameterListConfig feeds the category repository, the localities cache feeds the
 * repository behind GetLocationsUseCase, and the navigation provider feeds the container
 * navigation. The config-backed inline objects query RemoteConfig on every read instead of copying
 * values when they are created.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Observable

import javax.inject.Singleton

import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.setKeepActivityStack
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.extenstions.toJsonString
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.config.locationMultiSelectionEnabled
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragmentDirections
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepository
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.feature.search.util.title.DefaultTitleManager
import nz.co.fenrevel.location.FenreVelLocationManager
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.mapsearch.MapSearchUiComponent
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.mapsearch.di.MapSearchModule
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.config.search.DefaultPropertySearchConfig
import nz.co.fenrevel.property.feature.app.feature.search.analytics.SearchAnalyticsEventTracker
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.PropertySearchInfoManager
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.PropertyStandardSearchContainerNavigation
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher
import nz.co.fenrevel.search.api.navigation.ManageDeliveryAddressFragmentLauncher
import nz.co.fenrevel.search.api.navigation.SearchNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.searchutil.FenreVelSearchUtil
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ServiceFeeInfoResponse

/**
 * Including MapSearchModule puts its bindings into the same singleton component, so map search
 * dependencies resolve wherever this module is installed.
 */
@Module(
    includes = [
        MapSearchModule::class
    ]
)
@InstallIn(SingletonComponent::class)
object SearchModule {

    /**
     * Singleton-scoped, so all consumers share one map search component; the map config flag is
     * passed as a fixed true here rather than read from RemoteConfig.
     */
    @Singleton
    @Provides
    fun provideMapSearchUiComponent(
        mapSearchAppPreferences: MapSearchAppPreferences,
        watchlistCollectionManager: WatchlistCollectionManager,
        analytics: Analytics,
        resources: Resources,
        savedPlacesUseCase: PoiMapMarkersUseCase,
    ): MapSearchUiComponentApi {
        return MapSearchUiComponent(
            mapSearchAppPreferences,
            isMapConfigEnabled = true,
            watchlistCollectionManager,
            analytics,
            resources,
            savedPlacesUseCase,
        )
    }

    /**
     * Unscoped, so each consumer, including every TitleManager built below, gets its own
     * PropertySearchInfoManager instance.
     */
    @Provides
    fun provideSearchInfoManager(
        wrapper: FenreVelWrapper,
        categoryManager: CategoryManager,
        resources: Resources,
        logger: Logger
    ): SearchInfoManager {
        return PropertySearchInfoManager(
            wrapper,
            categoryManager,
            resources,
            logger,
        )
    }

    @Provides
    fun provideTitleManager(
        categoryManager: CategoryManager,
        searchInfoManager: SearchInfoManager,
        resources: Resources,
        propertySearchConfig: PropertySearchConfig,
    ): TitleManager {
        return DefaultTitleManager(
            categoryManager,
            searchInfoManager,
            resources,
            propertySearchConfig,
        )
    }

    @Singleton
    @Provides
    @JvmName("provideSearchAdLoaderFactory")
    internal fun provideSearchAdLoaderFactory(
        adRequestFactory: AdRequestFactory,
        config: RemoteConfig
    ): SearchAdLoaderFactory {
        return SearchAdLoaderFactory(adRequestFactory, config, AdUnitPath())
    }

    /**
     * Singleton-scoped, so every multi-select screen shares this one mapper and the RemoteConfig
     * it was given.
     */
    @Singleton
    @Provides
    fun provideMultiSelectStateMapper(
        appConfig: RemoteConfig
    ): MultiSelectStateMapper {
        return MultiSelectStateMapper(appConfig)
    }

    @Provides
    fun provideRefinementChipTextResolver(
        asyncLocationResolver: AsyncLocationNameResolver
    ): RefinementChipTextResolver {
        return RefinementChipTextResolver(asyncLocationResolver)
    }

    @Provides
    fun provideParameterDisplayResolver(
        appConfig: RemoteConfig,
        coreSearchConfig: CoreSearchConfig,
        sessionManager: SessionManager,
        resourceProvider: POIResourceProvider
    ): ParameterDisplayResolver {
        return ParameterDisplayResolver(
            coreSearchConfig = coreSearchConfig,
            appConfig = appConfig,
            sessionManager = sessionManager,
            resourceProvider = resourceProvider,
            shippingDialogParameters = emptyList(),
        )
    }

    @Provides
    fun provideSearchUtil(): SearchUtil {
        return FenreVelSearchUtil()
    }

    /**
     * Each getter looks up SearchSubConfig again on every read, so a refreshed remote config takes
     * effect without rebuilding this object.
     */
    @Provides
    fun provideParameterListConfig(
        config: RemoteConfig,
        sessionManager: SessionManager,
    ): ParameterListConfig {
        return object : ParameterListConfig {

            /**
             * Defaults when SearchSubConfig is absent: location counts true and no-count false, so
             * from the defaults alone the two flags never both report true.
             */
            override val isRefinementCountTypeLocation: Boolean
                get() {
                    return config.getSubConfig(SearchSubConfig::class)
                        ?.isRefinementCountTypeLocation()
                        ?: true
                }

            override val isRefinementCountTypeNone: Boolean
                get() {
                    return config.getSubConfig(SearchSubConfig::class)
                        ?.isRefinementCountTypeNone()
                        ?: false
                }

            /**
             * A missing sub-config yields the shared default filter set constant, never null, so
             * callers can check membership without a null check.
             */
            override val nonDynamicCustomSearchFilters: Set<String>
                get() {
                    return config.getSubConfig(SearchSubConfig::class)
                        ?.nonDynamicCustomSearchFilters
                        ?: SearchSubConfig.DEFAULT_SEARCH_NON_DYNAMIC_CUSTOM_FILTERS_SET
                }
        }
    }

    /**
     * The lambda ignores both its FragmentManager and Context, so a request to manage a delivery
     * address does nothing here.
     */
    @Provides
    fun provideStartManageDeliveryAddressFragment(): ManageDeliveryAddressFragmentLauncher {
        return ManageDeliveryAddressFragmentLauncher { _: FragmentManager, _: Context -> }
    }

    @Provides
    @JvmName("provideGetBottomNavigationActivityLifecycle")
    internal fun provideGetBottomNavigationActivityLifecycle(): GetBottomNavigationActivityLifecycle {
        return object : GetBottomNavigationActivityLifecycle {
            /**
             * Walks from HomeActivity's nav host to its current primary fragment and returns that
             * fragment's view lifecycle. Any other activity type, a missing nav host or no primary
             * fragment makes the safe-call chain return null, so callers must handle a null
             * lifecycle.
             */
            override fun invoke(activity: Activity): Lifecycle? = (activity as? HomeActivity)
                ?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment_activity_home)
                ?.childFragmentManager
                ?.primaryNavigationFragment
                ?.viewLifecycleOwner
                ?.lifecycle
        }
    }

    @Provides
    fun provideCategoryRemoteRepository(
        categoryManager: CategoryManager,
        wrapper: FenreVelWrapper,
        resources: Resources,
        logger: Logger,
        parameterListConfig: ParameterListConfig,
    ): CategoryRemoteRepositoryApi {
        return CategoryRemoteRepository(
            categoryManager = categoryManager,
            wrapper = wrapper,
            resources = resources,
            logger = logger,
            parameterListConfig = parameterListConfig,
        )
    }

    /**
     * Both start overloads have empty bodies, so calls through this launcher open nothing; the
     * listing navigation this module does perform lives in SearchNavigator and
     * SearchItemNavHandler below.
     */
    @Provides
    fun provideListingFragmentLauncher(
        logger: Logger,
    ): ListingFragmentLauncher {
        return object : ListingFragmentLauncher {
            override fun start(activity: Activity, listingId: String, searchQueryId: String?) {
                // Intentionally empty
            }

            override fun start(activity: Activity, listingId: String, purchaseId: String?, summaryType: Int, searchQueryId: String?, listCategory: String?, selectedPhoto: String?, requestCode: Int) {
                // Intentionally empty
            }
        }
    }

    @Provides
    fun provideLocalSearchPermissionManager(
        appPreferences: AppPreferences,
    ): LocalSearchPermissionManager {
        return LocalSearchPermissionManager(appPreferences = appPreferences)
    }

    @Provides
    fun provideLocationManager(
        sessionManager: SessionManager,
        remoteConfig: RemoteConfig,
        logger: Logger,
    ): LocationManager {
        return FenreVelLocationManager(
            sessionManager = sessionManager,
            remoteConfig = remoteConfig,
            logger = logger,
        )
    }

    /**
     * Unscoped, so every injection gets a new, empty cache; two LocalitiesRepository instances
     * built from this graph therefore hold separate cached localities.
     */
    @Provides
    fun provideLocalitiesCache(): LocalitiesCache {
        return LocalitiesCache()
    }

    /**
     * Also unscoped: each injection receives a fresh LocationOptionsCache with nothing shared
     * between consumers.
     */
    @Provides
    fun provideLocationOptionsCache(): LocationOptionsCache {
        return LocationOptionsCache()
    }

    /**
     * Dagger calls provideLocalitiesCache for this parameter, so each repository is paired with a
     * cache created for it alone.
     */
    @Provides
    fun provideLocalitiesRepository(
        fenreVelWrapper: FenreVelWrapper,
        localitiesCache: LocalitiesCache,
    ): LocalitiesRepository {
        return LocalitiesRepository(fenreVelWrapper, localitiesCache)
    }

    /**
     * Each use case therefore sits on its own repository and cache chain, rebuilt whenever a
     * GetLocationsUseCase is injected.
     */
    @Provides
    fun provideGetLocationsUseCase(
        localitiesRepository: LocalitiesRepository,
    ): GetLocationsUseCase {
        return GetLocationsUseCase(localitiesRepository)
    }

    @Provides
    fun provideCreateAppLinkIntent(): CreateAppLinkIntent {
        return CreateAppLinkIntent { context, searchUri ->
            val intent = Intent(context, HomeActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = searchUri
                setKeepActivityStack(true)
            }
            return@CreateAppLinkIntent intent
        }
    }

    @Provides
    fun provideSearchExperimentsConfigSource(
        searchExperimentsAppPreferences: SearchExperimentsAppPreferences
    ) : SearchExperimentsConfigSource {
        return SearchExperimentsConfigSource(searchExperimentsAppPreferences)
    }

    /**
     * Singleton-scoped and holding the singleton SearchNavigationProvider below, which keeps the
     * one StandardSearchNavigationBundler it was built with even though the bundler provider
     * itself is unscoped.
     */
    @Singleton
    @Provides
    fun provideStandardSearchContainerNavigation(
        logger: Logger,
        searchNavigationProvider: SearchNavigationProvider
    ): StandardSearchContainerNavigation {
        return PropertyStandardSearchContainerNavigation(
            searchNavigationProvider,
            logger
        )
    }

    @Provides
    fun provideAudienceLogger(logger: Logger): AudienceDebugLogger =
        AudienceDebugLogger(logger)

    @Singleton
    @Provides
    fun provideSuggestedSearchManager(): SuggestedSearchManager =
        SuggestedSearchManager()

    @Singleton
    @Provides
    fun provideObservableCache(): ObservableCache =
        ObservableCache()

    /**
     * The Observable<Int> parameter carries no qualifier, so the graph must contain exactly one
     * unqualified Observable<Int> binding; Dagger fails the build if there is none or more than
     * one.
     */
    @Singleton
    @Provides
    fun provideSearchAdapterStateRepository(
        trimMemoryCallback: Observable<Int>,
        context: Context,
        logger: Logger
    ) : SearchAdapterStateRepository =
        SearchAdapterStateRepository(trimMemoryCallback, context, logger)

    /**
     * Binds the property app's SearchAnalyticsEventTracker to the watchlist tracker interface; a
     * new tracker wraps the shared Analytics on each injection.
     */
    @Provides
    fun provideWatchlistAnalyticsEventTracker(analytics: Analytics) : WatchlistAnalyticsEventTracker =
        SearchAnalyticsEventTracker(analytics)

    @Provides
    fun provideCoreSearchConfig(
        remoteConfig: RemoteConfig
    ): CoreSearchConfig = DefaultPropertySearchConfig(remoteConfig)

    @Provides
    fun provideStandardSearchNavigationBundler(
        logger: Logger
    ): StandardSearchNavigationBundler = StandardSearchNavigationBundler(logger)

    /**
     * Singleton-scoped, so the StandardSearchNavigationBundler injected here is created once and
     * reused for the life of the component.
     */
    @Singleton
    @Provides
    fun provideFenrevelSearchNavigationProvider(
        categoryManager: CategoryManager,
        standardSearchNavigationBundler: StandardSearchNavigationBundler
    ): SearchNavigationProvider = SearchNavigationProvider(categoryManager, standardSearchNavigationBundler)

    @Singleton
    @Provides
    fun provideSearchNavigator(
        logger: Logger
    ): SearchNavigator = object : SearchNavigator {

        // Opens the listing on the home nav graph at photo index 0 with no referring query id,
        // passing selectedCommuteInfo through unchanged; an id that fails isValidListingId is
        // dropped without logging.
        override fun navigateToListing(context: Activity, listingId: String, selectedCommuteInfo: String?) {
            try {
                if (Listing.isValidListingId(listingId)) {
                    val directions = StandardSearchContainerFragmentDirections.actionNavigateToListing(
                        listingId = listingId,
                        selectedPhotoIndex = 0,
                        referringSearchQueryId = null,
                        commuteParams = selectedCommuteInfo
                    )

                    // The lookup uses the nav host view id from HomeActivity's layout, so the
                    // activity passed in must contain a view with that id.
                    context.findNavController(R.id.nav_host_fragment_activity_home).navigate(directions)
                }
            } catch (e: IllegalArgumentException) {
                // IllegalArgumentException comes from findNavController when the activity has no
                // view with that id, or from navigate when the current destination does not know
                // the action; either case is logged with the SearchNavigator class name instead of
                // crashing the caller.
                logger.logException(Log.ERROR, SearchNavigator::class.java.name, e)
            }
        }

        // The body is empty, so store navigation requests through this navigator are ignored.
        override fun navigateToStore(context: Activity, storePath: String) {}

    }

    /**
     * Unscoped, unlike SearchNavigator above, so each consumer gets its own handler object
     * wrapping the injected logger.
     */
    @Provides
    fun provideSearchItemNavHandler(
        logger: Logger
    ) : SearchItemNavHandler = object : SearchItemNavHandler {

        override fun onItemTapped(
            searchInfo: SearchInfo<*>,
            activity: Activity,
            listing: Listing,
            searchQueryId: String?
        ) {
            val listingId = listing.listingId
            try {
                if (Listing.isValidListingId(listingId)) {
                    // Resolves a point of interest from the search's own parameters. When one
                    // exists it is serialised to JSON and sent as commuteParams, otherwise null is
                    // sent, so a listing opened from such a search carries that point of interest
                    // along.
                    val pointOfInterest = with(ParameterListExtensions) { searchInfo.parameters.resolvePointOfInterestInfo() }
                    // Unlike SearchNavigator, this path forwards searchQueryId as the referring
                    // id; the non-null assertion is reached only after isValidListingId accepted
                    // the id.
                    val directions = StandardSearchContainerFragmentDirections.actionNavigateToListing(listingId!!, selectedPhotoIndex = 0,
                        referringSearchQueryId = searchQueryId, commuteParams = if (pointOfInterest != null) pointOfInterest.toJsonString() else null)
                    activity
                        .findNavController(R.id.nav_host_fragment_activity_home)
                        .navigate(directions)

                }
            } catch (e: IllegalArgumentException) {
                // Same handling as the navigator above: a bad view id or an action unknown to the
                // current destination is logged, tagged with the SearchItemNavHandler class name.
                logger.logException(Log.ERROR, SearchItemNavHandler::class.java.name, e)
            }
        }
    }

    /**
     * Supplies the factory that turns its input into a PropertySearchSubConfig, the type
     * providePropertySearchConfig below asks RemoteConfig for with getSubConfig.
     */
    @Provides
    fun providePropertySearchSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory { PropertySearchSubConfig(it) }
    }

    @Provides
    fun provideBuyerFeeDisplayInfoProvider(): BuyerFeeDisplayInfoProvider {
        return object : BuyerFeeDisplayInfoProvider {
            /**
             * Always returns null, so every caller must treat buyer fee information as absent.
             */
            override suspend fun get(): ServiceFeeInfoResponse? = null
        }
    }

    @Provides
    fun providePropertySearchConfig(
        config: RemoteConfig,
        sessionManager: SessionManager
    ): PropertySearchConfig {
        return object : PropertySearchConfig {

            /**
             * Returns false when no PropertySearchSubConfig is available; otherwise
             * locationMultiSelectionEnabled decides, given the member id read from the session at
             * the moment of each call, so the result can differ between calls.
             */
            override fun isMultiRegionSearchEnabled(): Boolean =
                config.getSubConfig(PropertySearchSubConfig::class)
                    ?.let {
                        it.locationMultiSelectionEnabled(sessionManager.memberId)
                    }
                    ?: false
        }
    }
}
