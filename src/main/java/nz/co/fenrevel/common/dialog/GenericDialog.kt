/*
 * A DialogFragment that shows a title and message taken from its arguments and tells a listener
 * set in code how it closed. Both factories build the argument bundle. The error form first joins
 * the message with optional debug text.
 */
package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener

/**
 * A message dialog with an OK button. The back button dismisses it only after
 * setBackButtonDismisses; the listener hears the button that closed it (0 for back) and its tag.
 */
class GenericDialog : DialogFragment() {
    enum class DialogType { OK }

    private var listener: GenericDialogListener? = null
    /**
     * Stays 0 unless the OK click stores that button's which value, so a dismissal by back reports
     * 0.
     */
    private var closedWith = 0

    init {
        // Set in init, so every instance starts non-cancelable until setBackButtonDismisses
        // changes it.
        isCancelable = false
    }

    fun setListener(listener: GenericDialogListener) {
        this.listener = listener
    }

    fun setBackButtonDismisses() {
        // A cancel by back still ends in onDismiss, where the listener hears closedWith still at
        // 0.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was created without one of the newInstance bundles.
        val args = requireArguments()
        // The dialog also refuses touches outside it, even after setBackButtonDismisses, so OK and
        // back are the only ways out.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, which -> closedWith = which }
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for every dismissal, and tag is the fragment tag given when it was shown, so one
        // listener can tell several dialogs apart.
        listener?.onDismiss(closedWith, tag)
    }

    /**
     * In the error form, message "Failed" and debug "Code 7" with showDebugMessage true give the
     * two lines joined by a newline. With false they give just "Failed". With both null the
     * message is an empty string.
     */
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(context: Context, type: DialogType, title: String?, message: String?): GenericDialog =
            GenericDialog().apply { arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message) }

        /**
         * The error form: [listener] hears how it closed, and the debug message follows the message
         * only when [showDebugMessage].
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            type: DialogType,
            listener: GenericDialogListener?,
            buttonLabel: String?,
            message: String?,
            debugMessage: String?,
            title: String?,
            showDebugMessage: Boolean,
        ): GenericDialog =
            newInstance(context, type, title, listOfNotNull(message, debugMessage?.takeIf { showDebugMessage }).joinToString("\n"))
                .apply { listener?.let(::setListener) }
    }
}
