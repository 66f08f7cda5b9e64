/*
 * Builds the property home data layer: a single data store wraps the Retrofit service, category
 * manager, dispatcher and three feature settings, and both the suggested-for-you use case and the
 * page repository are built on top of that store. The providers sit in a companion object so
 * Dagger can call them without an instance of the abstract module. None carries a scope
 * annotation, so Dagger runs each provider afresh per request, and the use case and repository may
 * receive separate data store instances.
 */
package nz.co.fenrevel.propertyhome.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.propertyhome.usecases.PropertySuggestedForYouUseCase
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

@Module
internal abstract class PropertyHomeInternalFeatureModule {

    companion object {

        /**
         * Arguments are passed to the constructor by position, so their order here must follow its
         * parameter list.
         */
        @Provides
        fun providePropertyHomePageDataStore(
            retrofitService: RetrofitService,
            categoryManager: CategoryManager,
            dispatcher: CoroutineDispatcher,
            actionButtons: PropertyHomeActionButtons,
            guidesAndArticles: PropertyHomeGuidesAndArticles,
            enableSoldSearch: PropertyHomeEnableSoldSearch
        ): PropertyHomePageDataStore =
            PropertyHomePageDataStore(
                retrofitService,
                categoryManager,
                dispatcher,
                actionButtons,
                guidesAndArticles,
                enableSoldSearch
            )

        /**
         * Returns the concrete PropertySuggestedForYouUseCase under the SuggestedForYouUseCase
         * interface, so consumers inject only the interface and share the dispatcher given to the
         * data store.
         */
        @Provides
        fun provideSuggestedForYouUseCase(
            dataStore: PropertyHomePageDataStore,
            watchlistManager: WatchlistCollectionManager,
            dispatcher: CoroutineDispatcher
        ): SuggestedForYouUseCase =
            PropertySuggestedForYouUseCase(dataStore, watchlistManager, dispatcher)

        /**
         * Needs PropertyHomeSubConfig, so building the repository fails whenever the sub-config
         * provider in PropertyHomeFeatureModule throws because RemoteConfig holds none.
         */
        @Provides
        fun providePropertyHomePageRepository(
            dataStore: PropertyHomePageDataStore,
            sessionManager: SessionManager,
            brazeContentCardManager: BrazeContentCardManager,
            propertyHomeSubConfig: PropertyHomeSubConfig
        ): PropertyHomePageRepository =
            PropertyHomePageRepository(
                dataStore,
                sessionManager,
                brazeContentCardManager,
                propertyHomeSubConfig
            )
    }
}
