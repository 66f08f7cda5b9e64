/*
 * Supplies the LocalSearchRepository used inside LocalSearchComponent.
 */
package nz.co.fenrevel.feature.search.di

import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepositoryImpl
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider
import nz.co.fenrevel.search.info.api.config.ParameterListConfig

/**
 * This search module has dependencies for the [LocalSearchComponent]
 */
@Module
class LocalSearchModule {

    /**
     * The weak provider comes from the component factory. ParameterListConfig must come from the
     * parent graph, since neither this module nor the component binds it. The provider is
     * unscoped, so each injection builds a new repository.
     */
    @Provides
    fun provideLocalSearchRepository(
        searchInfoProvider: WeakReference<LocalSearchInfoProvider>,
        parameterListConfig: ParameterListConfig
    ): LocalSearchRepository = LocalSearchRepositoryImpl(searchInfoProvider, parameterListConfig)
}
