/*
 * Placement step for a ConstraintLayout. When the layout system calls it with a PlacementScope, it
 * passes the stored measurables to the Measurer, which places them.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

class BottomSheetFiltersMeasureLayout(
    private val measurer: Measurer,
    private val measurables: MutableList<Measurable>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    /**
     * The list is held by reference, so items added to it before this call are placed too.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
        )
    }
}
