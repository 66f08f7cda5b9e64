/*
 * Measures and places children through a ConstraintLayout Measurer with a fixed constraint set and
 * optimization level, sizing the layout to what the Measurer computes. Two states are read inside
 * measure only for their invalidation effect.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class FeedbackImageMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // The value is discarded; reading it here means a change to this state forces another
        // measure pass.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            // Placement is handed back to the Measurer for the same measurables it just measured
            // in performMeasure.
            measurer.performLayout(this, measurables)
        }
    }
}
