/*
 * Extension helpers for Android UI and RxJava: wrapping appended text in a clickable span,
 * checking night mode, showing an Alertable as a toast or an OK dialog, adding an external-link
 * icon to InfoBoxView text, showing and hiding a progress dialog, and a subscribeBy that maps
 * Kotlin lambdas to RxJava handlers. The progress dialog helpers share the tag
 * "tag_dialog_progress", so hideProgressDialog can only find a dialog that showProgressDialog
 * added.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.GenericDialog.DialogType
import nz.co.fenrevel.property.feature.base.ui.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.feature.account.R
import nz.norbenex.InfoBoxView

// Stubs are compared by identity so that RxJava's own default handlers are used instead.
private val onNextStub: (Any) -> Unit = {}
/**
 * Leaving onError out maps to RxJava's missing-error handler, so errors are not silently
 * swallowed.
 */
private val onErrorStub: (Throwable) -> Unit = { }
private val onCompleteStub: () -> Unit = {}

/**
 * Spans only the text that builderAction appends: with "Hi " (length 3) and "link" appended, the
 * span covers 3 to 7. If nothing is appended, the span is empty.
 */
fun SpannableStringBuilder.clickable(
    onClick: (View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)
    }
    // Must be read before builderAction runs, because this.length grows once text is appended.
    val length = length
    this.builderAction()
    setSpan(span, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Masks uiMode to its night bits, so both undefined and "no" night modes give false.
 */
fun Resources.isDarkMode(): Boolean =
    configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Alertable.showAsToast(activity: Activity, duration: Int) {
    afterAction {
        val toastMessage = message(activity.resources)
        Toast.makeText(activity, toastMessage, duration).show()
    }
}

/**
 * Both listed actions run the block straight away, so showing a toast or dialog needs no earlier
 * step.
 */
private fun Alertable.afterAction(block: () -> Unit) {
    when (action) {
        Action.None -> block()
        Action.ClearCredentials -> block()
    }
}


/**
 * Appends two spaces and puts the icon on the last one only: "Help" becomes "Help  " (length 6),
 * and the span covers 5 to 6, so the first space stays as a gap. If the drawable cannot be loaded,
 * the text is set without an icon.
 */
fun InfoBoxView.addExternalLinkText(linkText: String) {
    val externalLinkSignWidth = 2
    val externalLinkTintColor = nz.norbenex.R.color.tasman_400
    val spannable = SpannableString("$linkText  ")
    val ic_link_external_16 = ContextCompat.getDrawable(context, nz.norbenex.compose.R.drawable.ic_link_external_16)
    ic_link_external_16?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        setTint(ContextCompat.getColor(context, externalLinkTintColor))
        spannable.setSpan(
            ImageSpan(this),
            spannable.length - externalLinkSignWidth + 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setSecondaryActionText(spannable)
}

/**
 * Builds an OK-type GenericDialog from the alert message, with null as the third argument. The
 * back button dismisses it, and it is shown under the caller's tag. The listener is set only when
 * one is given.
 */
fun Alertable.showAsDialog(
    activity: Activity,
    fragmentManager: FragmentManager,
    tag: String,
    listener: GenericDialogListener?
): Unit = afterAction {
    GenericDialog.newInstance(
        activity,
        DialogType.OK,
        null,
        message(activity.resources)
    ).apply {
        listener?.let {
            setListener(it)
        }
        setBackButtonDismisses()
        show(fragmentManager, tag)
    }
}

/**
 * True only if the fragment is added, has an activity and that activity is not finishing.
 * Comparing with == false also treats a null activity as inactive.
 */
fun Fragment.isActive(): Boolean {
    return isAdded && activity != null && activity?.isFinishing == false
}

/**
 * A caller's own lambda, even an empty one, is a different instance from the stub and is wrapped.
 * Only the default stub maps to RxJava's empty consumer.
 */
private fun <T : Any> ((T) -> Unit).asConsumer(): Consumer<T> =
    if (this === onNextStub) Functions.emptyConsumer()
    else Consumer { t -> invoke(t) }

private fun ((Throwable) -> Unit).asOnErrorConsumer(): Consumer<Throwable> =
    if (this === onErrorStub) Functions.ON_ERROR_MISSING
    else Consumer { t -> invoke(t) }

private fun (() -> Unit).asOnCompleteAction(): io.reactivex.functions.Action =
    if (this === onCompleteStub) Functions.EMPTY_ACTION
    else io.reactivex.functions.Action { invoke() }

/**
 * onError comes first, so positional calls pass the error handler before onComplete and onNext.
 */
fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub
): Disposable = subscribe(
    onNext.asConsumer(),
    onError.asOnErrorConsumer(),
    onComplete.asOnCompleteAction()
)

fun Fragment.hideProgressDialog() {
    // The isActive check comes before requireFragmentManager, which throws when the fragment is
    // detached. A missing dialog makes the cast null, so nothing happens. Dismissing with state
    // loss avoids a crash after the state has been saved.
    if (isActive()) {
        (requireFragmentManager().findFragmentByTag("tag_dialog_progress") as DialogFragment?)?.dismissAllowingStateLoss()
    }
}

fun Fragment.showProgressDialog() {
    ProgressDialogFragment.show(
        this,
        null,
        getString(R.string.please_wait),
        false,
        "tag_dialog_progress"
    )
}
