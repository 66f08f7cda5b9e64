/*
 * Pins a composable to the parent's top-end corner by linking its top and end edges to the
 * parent's matching edges.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomSheetFiltersTopEndLink : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
