/*
 * Shows a titled one-choice list as an AlertDialog and passes the tapped position back through the
 * target fragment. Callers build it with the two-argument constructor and must set a target
 * fragment that implements Listener.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A titled list to pick one item from; the index picked goes to the target fragment, which must be
 * a [Listener]. The title and items are kept in the arguments, so the dialog survives recreation.
 */
class ListSelectionDialogFragment() : DialogFragment() {

    /**
     * The no-argument constructor is the one the framework uses on recreation; this one only fills
     * the arguments that onCreateDialog reads back.
     */
    constructor(title: String, items: Array<String?>) : this() {
        arguments = bundleOf(ARG_TITLE to title, ARG_ITEMS to items)
    }

    interface Listener {
        fun onItemSelected(index: Int)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setItems(requireArguments().getStringArray(ARG_ITEMS)) { _, index ->
                (targetFragment as? Listener)?.onItemSelected(index)
            }
            .create()

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_ITEMS = "items"
    }
}
