/*
 * Stacks a composable beneath the spacer. Its top follows the spacer's bottom, and its start and
 * end link to the parent, so it is centred horizontally unless its width fills the space between
 * those edges.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomSheetFiltersTopToSpacerLink(
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(spacer.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
