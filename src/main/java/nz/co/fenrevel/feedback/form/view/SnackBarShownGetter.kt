/*
 * Property reference whose get reads FeedbackState.feedbackResult from a receiver cast to
 * FeedbackState; a receiver of any other type throws ClassCastException.
 */
package nz.co.fenrevel.feedback.form.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackState

internal object SnackBarShownGetter : PropertyReference1Impl(
    FeedbackState::class.java,
    "feedbackResult",
    "getFeedbackResult()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FeedbackState).feedbackResult
}
