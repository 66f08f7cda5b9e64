/*
 * Records which bottom sheet the homeowner screen shows: no sheet, the tracking sheet with the
 * reasons to offer, or demand metrics. Because the class is sealed, a when over it can cover every
 * case.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons

@Instrumented
sealed class BottomSheetContent {
    // Empty state
    @Instrumented
    data object None : BottomSheetContent()

    // Tracking bottom sheet
    @Instrumented
    data class Tracking(val trackingReasons: TrackingReasons) : BottomSheetContent()

    // Demand metrics bottom sheet
    @Instrumented
    data object DemandMetrics : BottomSheetContent()
}
