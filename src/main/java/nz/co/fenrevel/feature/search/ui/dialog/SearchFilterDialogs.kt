/*
 * Each filter step is opened by showDialog inside a SearchFilterBottomSheet whose footer starts
 * hidden. The footer appears only once the step, called through onResumeDialog, passes the sheet
 * to enableFooter. After that the step shows or hides the clear button as its selection changes.
 * The footer helpers reach the buttons through the sheet's footer view, so they do nothing while
 * that view is null. Provider lookup prefers enclosing fragments, then the activity, then any
 * resumed fragment of the activity, and the listener is looked up again when the sheet is
 * dismissed.
 */
package nz.co.fenrevel.feature.search.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

/**
 * Shows the steps of the search filters in a bottom sheet and drives the sheet's footer: a done
 * button, and a clear button while the step has something to clear.
 */
object SearchFilterDialogs {

    /**
     * Used both as the content tag and as the transaction tag, so every sheet shown here carries
     * the same tag.
     */
    private const val TAG = "search_filter_dialog"

    /**
     * The sheet starts without a footer; the step turns it on through enableFooter after the sheet
     * resumes and hands it the providers.
     */
    fun showDialog(newRefineDialog: Fragment, fragmentManager: FragmentManager, context: Context) {
        SearchFilterBottomSheet().apply {
            setContent(newRefineDialog, TAG)
            setShowFooter(false)
        }.show(fragmentManager, TAG)
    }

    /** Shows the footer with a done button, which runs [onDone] or else closes the sheet. */
    fun enableFooter(bottomSheet: FragmentContainerBottomSheet, resources: Resources, onDone: (() -> Unit)?) {
        bottomSheet.setShowFooter(true)
        bottomSheet.footer?.findViewById<Button>(R.id.primaryFooterButton)?.apply {
            isVisible = true
            text = resources.getString(R.string.done)
            // If onDone is null, the ?. call yields null and the elvis falls through to closing
            // the sheet; when onDone is given, this button never dismisses, and closing is left to
            // the callback.
            setOnClickListener { onDone?.invoke() ?: bottomSheet.dismissAllowingStateLoss() }
        }
    }

    fun showClearButton(bottomSheet: FragmentContainerBottomSheet, onClear: () -> Unit) {
        bottomSheet.footer?.findViewById<Button>(R.id.secondaryFooterButton)?.apply {
            isVisible = true
            // This resources is the button's own, taken from the View, since this method takes no
            // Resources parameter.
            text = resources.getString(R.string.clear)
            setOnClickListener { onClear() }
        }
    }

    fun hideClearButton(bottomSheet: FragmentContainerBottomSheet) {
        // Only hides the button; the click listener set by showClearButton stays attached until a
        // later showClearButton replaces it.
        bottomSheet.footer?.findViewById<View>(R.id.secondaryFooterButton)?.isVisible = false
    }
}

/**
 * The filter sheet: on each resume it hands its step the search screen's providers, found on the
 * fragments above it or, for a sheet shown from the activity, on the resumed fragments of the
 * activity; when it closes the search screen is told.
 */
class SearchFilterBottomSheet : FragmentContainerBottomSheet() {

    override fun onResume() {
        super.onResume()
        // Only the first child fragment is looked at; if it is not a SearchFilterDialog, nothing
        // is handed over. This runs on every resume, so the providers are fetched again each time.
        val content = childFragmentManager.fragments.firstOrNull() as? SearchFilterDialog ?: return
        content.onResumeDialog(
            this,
            findProvider(APIResponseStateProvider::class.java),
            findProvider(FilterDialogListener::class.java),
            findProvider(SearchInfoProvider::class.java)
        )
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Looked up again here rather than kept from onResume, so the listener told may differ
        // from the one handed to the step.
        findProvider(FilterDialogListener::class.java)?.onDismiss()
    }

    private fun <T> findProvider(type: Class<T>): T? {
        // Climbs the ancestors nearest first; generateSequence stops at the first null
        // parentFragment, so a sheet with no parent gives an empty sequence and the search moves
        // on to the activity.
        generateSequence(parentFragment) { it.parentFragment }.firstOrNull { type.isInstance(it) }
            ?.let { return type.cast(it) }
        val activity = activity ?: return null
        // The activity itself is checked before any of its fragments.
        if (type.isInstance(activity)) return type.cast(activity)
        return findIn(activity.supportFragmentManager, type)
    }

    /**
     * Depth-first over the fragments and their children, in list order, skipping this sheet; the
     * first match wins, so with two resumed providers of one type the earlier one is returned.
     */
    private fun <T> findIn(fragmentManager: FragmentManager, type: Class<T>): T? {
        fragmentManager.fragments.forEach { fragment ->
            if (fragment === this || !fragment.isResumed) return@forEach
            if (type.isInstance(fragment)) return type.cast(fragment)
            findIn(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
