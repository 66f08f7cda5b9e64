/*
 * Screen state for saved-search management: one Async list of UI rows, Uninitialized until a new
 * Async value is copied in.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.propertymanagesavedsearches.data.ManageSavedSearchesUiData

@Instrumented
data class ManageSavedSearchesState(
    val savedSearches: Async<List<ManageSavedSearchesUiData>> = Async.Uninitialized
) : ChassisState
