/*
 * Anchors an element's end and top to those of the given image reference, aligning it with that
 * image's top-end corner.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ImageRelativeConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(image.end)
            top.linkTo(image.top)
        }
    }
}
