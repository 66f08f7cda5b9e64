/*
 * Bundles a spinner adapter, its selected position and a callback for selection changes.
 */
package nz.co.fenrevel.feature.debug.ui

import android.widget.SpinnerAdapter

data class SpinnerData(val adapter: SpinnerAdapter, val selectedPosition: Int, val onSelectionChanged: SelectionChangeListener) {

    interface SelectionChangeListener {

        fun onSelectionChanged(position: Int)
    }
}
