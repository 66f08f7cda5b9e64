/*
 * Sets up how the conversational search dialog appears: either as a near full-height bottom sheet
 * or as a floating window pinned to the top-end corner. configureDialogBehaviour picks one of the
 * two paths from a flag, and both read their sizes from dimension resources.
 * createFloatingWindowDialog supplies a plain AppCompatDialog with the fragment's theme for the
 * floating mode.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.behaviour

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.feature.conversationalsearch.R

object ConversationalSearchDialogBehaviour {

    /**
     * Creates a plain Dialog for floating window mode that is cancelled when touched outside.
     */
    internal fun createFloatingWindowDialog(fragment: BottomSheetDialogFragment): Dialog {
        return AppCompatDialog(fragment.requireContext(), fragment.theme).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Both paths return without change when the fragment's view parent or dialog is not yet
     * available, so this only takes effect after those exist.
     */
    internal fun configureDialogBehaviour(fragment: BottomSheetDialogFragment, useFloatingWindow: Boolean) {
        if (useFloatingWindow) {
            configureFloatingWindow(fragment)
        } else {
            configureBottomSheet(fragment)
        }
    }

    private fun configureBottomSheet(fragment: BottomSheetDialogFragment) {
        val bottomSheet = fragment.view?.parent as? View ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val topGap = fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_phone_top_gap)

        // Disable fit-to-contents FIRST to allow custom expandedOffset
        behavior.isFitToContents = false
        behavior.expandedOffset = topGap
        // Opening straight to expanded with skipCollapsed means a downward drag hides the sheet
        // rather than stopping at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        // Programmatically set sheet height to leave top gap
        val layoutParams = bottomSheet.layoutParams
        if (layoutParams != null) {
            // For example, a 2400 px display with a 96 px top gap gives a 2304 px sheet, whose top
            // lines up with expandedOffset.
            layoutParams.height = fragment.resources.displayMetrics.heightPixels - topGap
            bottomSheet.layoutParams = layoutParams
        }
    }

    private fun configureFloatingWindow(fragment: BottomSheetDialogFragment) {
        val dialog = fragment.dialog ?: return
        dialog.window?.apply {
            val margin = fragment.resources.getDimensionPixelSize(R.dimen.floating_window_margin)
            val width = fragment.resources.getDimensionPixelSize(R.dimen.floating_window_width)
            val shadowPadding = fragment.resources.getDimensionPixelSize(R.dimen.floating_window_shadow_padding)

            setAttributes(attributes.apply {
                gravity = Gravity.TOP or Gravity.END
                // With, say, margin 16 and shadow padding 8, y below becomes 40, so a 2400 px
                // display gives a 2360 px tall window.
                this.width = width + shadowPadding + margin
                x = 0
                // Position at 3x top margin, less the shadow padding
                y = margin * 3 - shadowPadding
                // Height extends to bottom: screen height - top position
                height = fragment.resources.displayMetrics.heightPixels - y
            })

            // Disable default dialog dimming
            setDimAmount(0f)
        }
    }
}
