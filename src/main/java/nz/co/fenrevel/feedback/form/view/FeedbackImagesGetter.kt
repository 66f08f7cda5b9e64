/*
 * Property reference to FeedbackState.uris whose get casts its receiver to FeedbackState, so an
 * argument of any other type throws ClassCastException.
 */
package nz.co.fenrevel.feedback.form.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackState

internal object FeedbackImagesGetter : PropertyReference1Impl(
    FeedbackState::class.java,
    "uris",
    "getUris()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FeedbackState).uris
}
