/*
 * Holds the immutable state of the property home screen as one ChassisState data class, with each
 * section's data in its own field. Tracked homes, saved searches and suggested listings are
 * wrapped in Async, while the other sections are plain lists or flags. The defaults make up the
 * starting state: saved searches begin as Loading, while tracked homes and suggestions begin
 * Uninitialized.
 */
package nz.co.fenrevel.propertyhome.ui

import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.utils.UIEvent
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

/**
 * The new-listing counts and content cards default to null rather than an empty list, so "not yet
 * set" stays distinct from "set but empty".
 */
@Instrumented
data class PropertyHomeState(
    val categories: List<Category> = emptyList(),
    val trackedHomes: Async<List<TrackedHome>> = Async.Uninitialized,
    val savedSearchesBehaviour: SavedSearchesBehaviour = SavedSearchesBehaviour.SHOW_EMPTY_STATE,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val recentSearchHeaders: List<RecentSearchHeaderUIData> = emptyList(),
    val recentSearchSelectedIndex: Int = 0,
    val savedSearches: Async<List<SavedSearchUIData>> = Async.Loading(),
    val suggestedListings: Async<List<SuggestedForYouUIData>> = Async.Uninitialized,
    val isAuthenticated: Boolean = false,
    val savedSearchNewListingsCounts: List<NewListingsCountUIData>? = null,
    val showConversationalSearch: Boolean = false,
    val contentCardData: List<Card>? = null,
) : ChassisState {

    /**
     * Reads the current tracked-home list and treats a missing value as empty, so the result is
     * null both before a list arrives and when no home matches. If two homes share a propertyId,
     * the first in list order is returned.
     */
    internal fun getTrackedHomeByPropertyId(propertyId: String): TrackedHome? =
        trackedHomes().orEmpty().firstOrNull { it.propertyId == propertyId }
}
