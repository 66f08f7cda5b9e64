/*
 * Turns histogram model state into view state, giving a loaded state carrying the price histogram
 * data when present and the empty state when it is null.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram


class HistogramStateMapper(companion: HistogramViewModel.Companion) : (HistogramState) -> HistogramViewState {

    override fun invoke(modelState: HistogramState): HistogramViewState {
        val priceHistogramData = modelState.priceHistogramData
        return if (priceHistogramData != null)
            HistogramLoadedState(priceHistogramData)
        else
            HistogramEmptyState
    }
}
