/*
 * Builds the recent-search layers by hand. The repository is made from a data source, session
 * manager and dispatcher, and the use case is made from that repository plus the search support
 * API, category manager and logger, so the repository must be obtained first.
 */
package nz.co.fenrevel.recentsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository
import nz.co.fenrevel.recentsearch.usecase.DefaultRecentSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

@Instrumented
internal class InternalRecentSearchesModule {

    /**
     * Creates a new repository on every call, and nothing is cached here.
     */
    fun provideRecentSearchRepository(
        dataSource: RecentSearchDataSource,
        sessionManager: SessionManager,
        dispatcher: CoroutineDispatcher,
    ): RecentSearchRepository = RecentSearchRepository(dataSource, sessionManager, dispatcher)

    /**
     * Hands back the default implementation typed as the RecentSearchUseCase interface.
     */
    fun provideRecentSearchUseCase(
        recentSearchRepository: RecentSearchRepository,
        supportAPI: SearchSupportAPI,
        categoryManager: CategoryManager,
        logger: Logger,
    ): RecentSearchUseCase = DefaultRecentSearchUseCase(recentSearchRepository, supportAPI, categoryManager, logger)

}
