/*
 * Lays a composable out from the parent's start up to the start of viewRef. It prefers a width of
 * halfWidth but never narrower than its content.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

internal class MultiSelectFilterWidthConstraint(
    private val viewRef: ConstrainedLayoutReference,
    private val halfWidth: Dp
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // There is an 8dp gap before viewRef. When viewRef is gone, goneMargin drops the gap to
        // 0dp.
        constrainAs.end.linkTo(
            viewRef.start,
            margin = 8.dp,
            goneMargin = 0.dp
        )
        // For example, halfWidth 100dp with 130dp of content gives 130dp, while 60dp of content
        // keeps 100dp.
        constrainAs.width = Dimension.preferredValue(halfWidth).atLeastWrapContent
    }
}
