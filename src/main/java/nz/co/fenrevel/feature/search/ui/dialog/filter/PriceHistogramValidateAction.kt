/*
 * Wraps a histogram view model as a no-argument callback that runs its validation when invoked.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter

import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel

class PriceHistogramValidateAction(val model: HistogramViewModel) : () -> Unit {
    override fun invoke() {
        model.onValidate()
    }
}
