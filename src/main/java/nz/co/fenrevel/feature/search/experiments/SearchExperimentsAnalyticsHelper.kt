/*
 * Stores each response's experiment details in the shared SearchExperimentsState and tracks
 * did-you-mean and category-jump analytics events. handleExperimentsLogging must run once per
 * response: it records the query id, category and did-you-mean text, then logs impressions or
 * jumps only when the query id has changed. The two backout methods log a tap or backout at most
 * once per query id by marking the result model with that id. Every event carries the experiment
 * group from preferences and a Category built from the stored category id.
 */
package nz.co.fenrevel.feature.search.experiments

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.extensions.emptyString
import nz.co.fenrevel.feature.search.extensions.getAutoJumpCategory
import nz.co.fenrevel.feature.search.extensions.getAutoJumpCategoryName
import nz.co.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.feature.search.model.SearchResultModelSearchTransformation
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class SearchExperimentsAnalyticsHelper(
    private val analytics: dagger.Lazy<Analytics>,
    private val appPreferences: dagger.Lazy<SearchExperimentsAppPreferences>
) {
    /**
     * A response is new only when it is page 1 and its id differs from the stored one; for
     * example, old "a" and new "a" give false, and two null ids also give false.
     */
    private fun shouldLogSearchExperiment(oldQueryId: String?, searchResponse: SearchResponse): Boolean {
        val newQueryId = searchResponse.searchQueryId
        return searchResponse.page == 1 && newQueryId != oldQueryId
    }


    fun handleExperimentsLogging(state: SearchExperimentsState, searchResponse: SearchResponse) {
        // This must be read before the next line overwrites the stored id, or the comparison would
        // always see equal ids and never log.
        val oldQueryId = state.searchExperimentsQueryId

        state.searchExperimentsQueryId = searchResponse.searchQueryId

        // When no auto-jump category is found, 0 is stored, and events then carry a Category with
        // id 0.
        state.searchExperimentsCategory = searchResponse.getAutoJumpCategory() ?: 0
        // A blank or missing suggestion is stored as null, so state never holds an empty string.
        state.didYouMean = searchResponse.didYouMean.takeIf { it?.isNotEmpty() == true }

        // When did you mean get shown, log an impression (Only once per sqid)
        if (!searchResponse.didYouMean.emptyString() && shouldLogSearchExperiment(oldQueryId, searchResponse)) {
            val category = Category().apply { id = state.searchExperimentsCategory }
            val experimentGroup = appPreferences.get().searchExperimentConfig?.group
            val eventToTrack = Event.DidYouMean.Impression(experimentGroup, category)
            analytics.get().track(eventToTrack)
        }
        // When a category jump has occurred, log the event (Only once per sqid)
        if (searchResponse.isAutoCategoryJump &&
            !searchResponse.getAutoJumpCategoryName().emptyString() &&
            shouldLogSearchExperiment(oldQueryId, searchResponse)
        ) {
            val category = Category().apply { id = state.searchExperimentsCategory }
            val experimentGroup = appPreferences.get().searchExperimentConfig?.group
            val eventToTrack = Event.CategoryJump.Jump(experimentGroup, category)
            analytics.get().track(eventToTrack)
        }
    }

    fun onDidYouMeanBackout(
        state: SearchExperimentsState,
        searchQueryId: String,
        result: SearchResultModelDidYouMean,
    ) {
        // Prevent logging for the same sq_id
        if (result.didYouMeanLoggedTappedSqid != null) {
            // The same id returns without tracking, while a first tap or a new id goes on to log.
            if (result.didYouMeanLoggedTappedSqid == searchQueryId) return
        }
        // The id is marked before tracking, so a repeated tap for this query id is skipped next
        // time.
        result.didYouMeanLoggedTappedSqid = searchQueryId
        // When did you mean get clicked, log a tap
        val category = Category().apply { id = state.searchExperimentsCategory }
        val experimentGroup = appPreferences.get().searchExperimentConfig?.group
        val eventToTrack = Event.DidYouMean.Tapped(experimentGroup, category, searchQueryId)
        analytics.get().track(eventToTrack)
    }

    fun onTransformationBackout(
        state: SearchExperimentsState,
        searchQueryId: String,
        result: SearchResultModelSearchTransformation
    ) {
        // Prevent logging for the same sq_id
        if (result.autoJumpLoggedTappedSqid != null) {
            if (result.autoJumpLoggedTappedSqid == searchQueryId) return
        }
        // This marks the result the same way as the did-you-mean tap, but in its own field, so the
        // two events are deduplicated separately.
        result.autoJumpLoggedTappedSqid = searchQueryId

        // When a category jump backout is performed, log the event
        val category = Category().apply { id = state.searchExperimentsCategory }
        val experimentGroup = appPreferences.get().searchExperimentConfig?.group
        val eventToTrack = Event.CategoryJump.Backout(experimentGroup, category, searchQueryId)
        analytics.get().track(eventToTrack)
    }
}
