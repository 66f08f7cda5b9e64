/*
 * Immutable state for the open-home sheet: the loaded listing and the pending one-off event, both
 * starting Uninitialized.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
data class OpenHomesState(
    val listing: Async<Listing> = Async.Uninitialized,
    val uiEvent: UiEvent = UiEvent.Uninitialized
) : ChassisState
