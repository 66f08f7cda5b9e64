/*
 * Links a composable's top to the parent's top and its start and end to both parent edges. By
 * default it sits centred at the top.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomSheetFiltersTopStartEndLink :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
