/*
 * Shows a simple message dialog whose title, content and button text travel in the fragment
 * arguments, so they survive fragment recreation; newInstance writes those arguments and
 * onCreateDialog reads them back into a MaterialDialog.
 */
package nz.co.fenrevel.property.feature.base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class MessageDialogFragment : DialogFragment(), TraceFieldInterface {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without arguments, as happens when newInstance is
        // bypassed.
        val bundle = requireArguments()

        val builder = MaterialDialog.Builder(requireActivity())

        bundle.getString(ARG_TITLE)?.let {
            builder.title(it)
        }

        // Content and button text are asserted non-null; newInstance always stores both, while the
        // title is optional and only set when present.
        builder.content(bundle.getString(ARG_CONTENT)!!)
        builder.positiveText(bundle.getString(ARG_POSITIVE_BUTTON)!!)

        return builder.build()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Required by TraceFieldInterface; this fragment keeps no trace.
    override fun _nr_setTrace(trace: Trace?) {
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"
        private const val ARG_POSITIVE_BUTTON = "positive_button"

        @JvmStatic
        fun newInstance(title: String? = null, content: String, positiveButtonText: String): DialogFragment {

            val bundle = Bundle()
            bundle.putString(ARG_CONTENT, content)
            bundle.putString(ARG_POSITIVE_BUTTON, positiveButtonText)

            // A null title leaves the key absent, so the dialog is built without a title.
            title?.let { bundle.putString(ARG_TITLE, it) }

            val fragment = MessageDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
