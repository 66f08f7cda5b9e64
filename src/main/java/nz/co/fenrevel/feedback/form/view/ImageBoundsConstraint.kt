/*
 * Pins an element to its parent's top edge and links both horizontal sides to the parent, leaving
 * the bottom unconstrained.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.constraintlayout.compose.ConstrainScope

private object ImageBoundsConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
