/*
 * Shows a dialog holding only the progress layout, with no buttons, that the user cannot dismiss.
 * Both the builder and the fragment are marked non-cancelable. The fragment's own flag is the one
 * DialogFragment applies to the dialog it shows, so the dialog stays until code dismisses it.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R

@Instrumented
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(this.activity)
        val inflater = requireActivity().layoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_dialog_layout, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        isCancelable = false
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
