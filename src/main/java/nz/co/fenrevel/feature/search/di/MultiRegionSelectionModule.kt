/*
 * Wires the location-options chain for region selection. A RetrofitService built from the API
 * environment and OkHttp client feeds LocationOptionsDataStore, which backs
 * LocationOptionsRepository. AsyncLocationNameResolver combines the location mapper,
 * GetLocationOptionsUseCase, an IO dispatcher and a logger. No provider here is scoped, so each
 * request builds new objects.
 */
package nz.co.fenrevel.feature.search.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * This search module has dependencies for the [nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment]
 */
@Module
object MultiRegionSelectionModule {

    /**
     * Binds the LocationParameterMapper interface to DefaultLocationParameterMapper. Requests for
     * the interface, such as the resolver's below, receive this implementation.
     */
    @Provides
    fun provideLocationParameterMapper(mapper: DefaultLocationParameterMapper): LocationParameterMapper {
        return mapper
    }

    @Provides
    fun provideAsyncLocationNameResolver(
        locationMapper: LocationParameterMapper,
        getLocationOptionsUseCase: GetLocationOptionsUseCase,
        ioDispatcher: CoroutineDispatcher,
        logger: Logger
    ): AsyncLocationNameResolver =
        AsyncLocationNameResolver(
            locationMapper,
            getLocationOptionsUseCase,
            ioDispatcher,
            logger
        )

    /**
     * The dispatcher is requested without a qualifier, so the data store and the resolver both
     * receive the graph's single unqualified CoroutineDispatcher binding.
     */
    @Provides
    fun provideLocationOptionsDataStore(
        retrofitService: RetrofitService,
        ioDispatcher: CoroutineDispatcher
    ): LocationOptionsDataStore = LocationOptionsDataStore(
        retrofitService, ioDispatcher
    )

    @Provides
    fun provideLocationOptionsRepository(
        dataStore: LocationOptionsDataStore
    ): LocationOptionsRepository = LocationOptionsRepository(dataStore)

    @Provides
    fun provideLocationRetrofitService(
        apiEnvironment: ApiEnvironment,
        okHttpClient: OkHttpClient
    ): RetrofitService = RetrofitService(
        apiEnvironment = apiEnvironment,
        okHttpClient = okHttpClient
    )
}
