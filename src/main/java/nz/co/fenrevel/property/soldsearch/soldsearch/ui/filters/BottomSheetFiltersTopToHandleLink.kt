/*
 * Places a composable directly below the handle by linking its top to the handle's bottom. It sets
 * no horizontal constraint.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomSheetFiltersTopToHandleLink(
    private val handle: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(handle.bottom)
    }
}
