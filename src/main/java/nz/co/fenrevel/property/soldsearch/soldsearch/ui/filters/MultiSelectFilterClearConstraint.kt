/*
 * Lays a composable out after the clear reference, running to the parent's end. Its minimum width
 * depends on whether the clear element is visible.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

internal class MultiSelectFilterClearConstraint(
    private val clearRef: ConstrainedLayoutReference,
    private val clearVisible: Boolean,
    private val halfWidth: Dp,
    private val maxWidth: Dp
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(clearRef.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width wraps its content but has a lower limit: halfWidth when clearVisible is true
        // and maxWidth otherwise. For example, with halfWidth 120dp and maxWidth 240dp, a hidden
        // clear element gives at least 240dp.
        constrainAs.width = Dimension.preferredWrapContent.atLeast(
            if (clearVisible) {
                halfWidth
            } else {
                maxWidth
            }
        )
    }
}
