/*
 * Opens the sheet fully expanded each time it starts, and skipCollapsed makes a downward drag hide
 * it rather than stop at the peek height. Subclasses inherit this.
 */
package nz.co.fenrevel.favourites.updatefavourites

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens at the full height of its content rather than peeking.
 */
open class BottomSheetDialogFragmentWithHeight : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
