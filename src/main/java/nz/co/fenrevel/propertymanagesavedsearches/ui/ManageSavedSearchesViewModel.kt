/*
 * Holds the saved searches list state and fills it from the saved search use case on the injected
 * dispatcher. The results are mapped to UI data with the property search config.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider
import nz.co.fenrevel.propertymanagesavedsearches.data.toManageSavedSearchesUiData
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.search.api.config.PropertySearchConfig

/**
 * Loads the member's property saved searches when created, and again on each refresh.
 */
@Instrumented
class ManageSavedSearchesViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val analytics: ManageSavedSearchesAnalyticsProvider,
    private val propertySearchConfig: PropertySearchConfig,
) : ChassisViewModel<ManageSavedSearchesState>(ManageSavedSearchesState()) {

    init {
        // The first load starts when the view model is created, before the fragment has composed
        // anything.
        loadSavedSearches()
    }

    /**
     * The searches shown stay while a reload runs; a member with none gets an empty list.
     */
    fun loadSavedSearches() {
        // The fetch and the mapping to UI data run together on ioDispatcher, off the main thread.
        // retainValue keeps the previous list while a reload runs.
        execute(
            asyncRequest = {
                savedSearchUseCase.retrieveSaveSearch(SavedSearchType.PROPERTY, emptyMap())
                    .toManageSavedSearchesUiData(propertySearchConfig)
            },
            dispatcher = ioDispatcher,
            retainValue = ManageSavedSearchesState::savedSearches,
        ) { copy(savedSearches = it) }
    }

    /**
     * Looks the id up in the use case rather than in the loaded list; returns null when the id is
     * unknown.
     */
    fun savedSearchItem(favouriteId: String): SavedSearchItem? = savedSearchUseCase.savedSearchItem(favouriteId)
}
