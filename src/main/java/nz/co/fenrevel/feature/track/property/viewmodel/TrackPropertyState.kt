/*
 * Holds the screen state for tracking a property. Address results, the selected home preview and
 * the tracking reasons are each an Async that starts Uninitialized, kept beside the last search
 * text, the chosen address id and label, and a pending UI event.
 */
package nz.co.fenrevel.feature.track.property.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

/**
 * trackPropertyConfig has no default, so it must be supplied on construction.
 */
@Instrumented
data class TrackPropertyState(
    val lastSearchText: String = "",
    val trackPropertyConfig: TrackPropertyConfig,
    val addresses: Async<List<AddressSuggestion>> = Async.Uninitialized,
    val selectedAddress: Async<TrackedHomePreview> = Async.Uninitialized,
    val trackingReasons: Async<TrackingReasons> = Async.Uninitialized,
    val selectedAddressId: String? = null,
    val selectedAddressDisplay: String? = null,
    val skipAddressSearch: Boolean = false,
    val uiEvent: UIEvent = UIEvent.None,
) : ChassisState
