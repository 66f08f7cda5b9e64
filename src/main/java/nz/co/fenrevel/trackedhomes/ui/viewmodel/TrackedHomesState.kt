/*
 * Holds the immutable state of the tracked homes screen: the loading status of the home lists,
 * collapsed group names, optional suggestions and campaign data, a pending UI event and an
 * optional property to focus. The defaults describe the starting state, with nothing loaded and no
 * event pending.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists

@Instrumented
data class TrackedHomesState(
    val trackedHomes: Async<TrackedHomesLists> = Async.Uninitialized,
    val collapsedGroups: List<String> = listOf(),
    val trackSuggestions: TrackedHomeSuggestions? = null,
    val uiEvent: UIEvent = UIEvent.None,
    val focusOnPropertyId: String? = null,
    val reseneCampaignData : ReseneCampaignData? = null
) : ChassisState
