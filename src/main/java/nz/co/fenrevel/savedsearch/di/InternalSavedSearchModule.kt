/*
 * Builds the saved-search repository and two saved-search use cases from collaborators passed in
 * by the caller. The repository returned by providesSavedSearchRepository is an input to
 * provideRecentSearchUseCase, so it has to be built first. The class holds no state, and each call
 * constructs a new instance.
 */
package nz.co.fenrevel.savedsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.usecase.DefaultGetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

@Instrumented
class InternalSavedSearchModule {

    /**
     * Named arguments bind each value by parameter name, so a reordering of the repository
     * constructor's parameters cannot silently swap them.
     */
    fun providesSavedSearchRepository(
        dataStore: SavedSearchDataStore,
        sessionManager: SessionManager,
        dispatcher: CoroutineDispatcher) =
        SavedSearchRepository(
            dataStore = dataStore,
            sessionManager = sessionManager,
            dispatcher = dispatcher)

    /**
     * This use case needs only the search support API, with no repository or session.
     */
    fun provideGetNewListingsCountForSavedSearchUseCase(
        supportAPI: SearchSupportAPI): GetNewListingsCountForSavedSearchUseCase =
        DefaultGetNewListingsCountForSavedSearchUseCase(supportAPI)


    /**
     * Wraps the repository together with the search API, category manager and logger in a
     * DefaultSavedSearchUseCase.
     */
    fun provideRecentSearchUseCase(
        repository: SavedSearchRepository,
        supportAPI: SearchSupportAPI,
        categoryManager: CategoryManager,
        logger: Logger
    ): SavedSearchUseCase =
        DefaultSavedSearchUseCase(repository, supportAPI, categoryManager, logger)

}
