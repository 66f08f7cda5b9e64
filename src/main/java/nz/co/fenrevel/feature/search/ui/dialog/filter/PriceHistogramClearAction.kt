/*
 * Wraps a histogram view model as a no-argument callback that clears its selection when invoked.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter

import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel

class PriceHistogramClearAction(val model: HistogramViewModel) : () -> Unit {
    override fun invoke() {
        model.onClear()
    }
}
