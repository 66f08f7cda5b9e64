/*
 * Asks the user to agree to terms before registering, showing a message with two tappable links
 * and Cancel and Agree buttons. Agree calls onAgree on the hosting activity. Cancel only dismisses
 * the dialog. onAttach checks that the host implements OnAgreeListener, and the cast in the Agree
 * handler relies on that check.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R

@Instrumented
class RegistrationConfirmationDialogFragment : DialogFragment() {
    interface OnAgreeListener {
        fun onAgree()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails as soon as the fragment attaches, rather than later when Agree is tapped.
        if (activity !is RegistrationConfirmationDialogFragment.OnAgreeListener) {
            throw ClassCastException("$activity must implement OnAgreeListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(this.activity)
        val inflater = requireActivity().layoutInflater
        val dialogView: View = inflater.inflate(R.layout.registration_confirmation_dialog_layout, null)
        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = buildMessage()
        // Needed so the URLSpans in the message open when tapped instead of rendering as plain
        // text.
        messageTextView.movementMethod = LinkMovementMethod()
        builder.setView(dialogView)
            .setNegativeButton(R.string.button_cancel) { _: DialogInterface?, _: Int -> }
            .setPositiveButton(R.string.button_agree) { _: DialogInterface?, _: Int ->
                (activity as RegistrationConfirmationDialogFragment.OnAgreeListener).onAgree()
            }
        return builder.create()
    }

    /**
     * Builds the over-18 text, a space, the terms link, a space, the "and" text, a space, and the
     * privacy link. Each span starts at the length recorded just before its text is appended and
     * ends at the length after it, so the separating spaces stay unlinked.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after a link from joining it.
     */
    private fun buildMessage(): CharSequence {
        val spanBuilder = SpannableStringBuilder(getString(R.string.i_am_over_18))
        spanBuilder.append(" ")
        val termsStart = spanBuilder.length
        spanBuilder.append(getString(R.string.terms_and_conditions))
        spanBuilder.setSpan(
            URLSpan("http://www.shop.example/help/143/terms-and-conditions"), termsStart, spanBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.append(" ")
        spanBuilder.append(getString(R.string.and))
        spanBuilder.append(" ")
        val privacyStart = spanBuilder.length
        spanBuilder.append(getString(R.string.privacy_policy))
        spanBuilder.setSpan(
            URLSpan("http://www.shop.example/help/145/privacy-policy"), privacyStart, spanBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanBuilder
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
    }
}
