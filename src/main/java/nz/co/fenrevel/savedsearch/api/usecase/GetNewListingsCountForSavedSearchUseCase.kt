package nz.co.fenrevel.savedsearch.api.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem

/**
 * Business logic to get the new listing count for the Saved Search
 */

@Instrumented
abstract class GetNewListingsCountForSavedSearchUseCase {
    /**
     * The new listings count for the given Saved Search
     */
    abstract suspend operator fun invoke(
            savedSearchItems: SavedSearchItem
    ): Int?
}
