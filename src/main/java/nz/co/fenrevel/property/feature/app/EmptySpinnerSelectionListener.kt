package nz.co.fenrevel.property.feature.app

import nz.co.fenrevel.feature.debug.ui.SpinnerData

/**
 * Does nothing when the selected value in a debug spinner changes
 */
internal class EmptySpinnerSelectionListener : SpinnerData.SelectionChangeListener {
    /**
     * Selection changes are deliberately ignored, so this spinner never triggers any side effect.
     */
    override fun onSelectionChanged(selectedValuePosition: Int) {
        // Do nothing
    }
}
