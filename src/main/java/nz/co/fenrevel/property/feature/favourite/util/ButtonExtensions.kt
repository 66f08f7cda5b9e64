package nz.co.fenrevel.property.feature.favourite.util

import com.google.android.material.chip.Chip
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible

/**
 * Shows the new listings count on the chip, capped at "50+", and hides the chip when there are none.
 */
fun Chip.setBellBadgeNewListingsCount(newListingsCount: Int) {
    // Zero or negative counts disable the chip as well as hiding it.
    this.isEnabled = newListingsCount > 0
    // Counts above 50 show "50+", so 50 itself still shows "50" and 51 shows "50+".
    text = if (newListingsCount > 50) "50+" else newListingsCount.toString()

    if (newListingsCount > 0) {
        setVisible()
    } else {
        setGone()
    }
}
