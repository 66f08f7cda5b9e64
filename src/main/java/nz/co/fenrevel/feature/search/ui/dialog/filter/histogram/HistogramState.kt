/*
 * HistogramState changes through two actions: a data action replaces the whole histogram, and a
 * selection action moves only its bounds. The fragment reads the data through HistogramLoadedState
 * and receives the range and confirmations as the view events below.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram

import nz.co.fenrevel.scaffold.Reducible

/**
 * The price histogram: the listing count of each price bucket, the chosen range and the top of
 * the price scale. A null bound is open.
 */
data class PriceHistogramData(
    val listingCounts: List<Int>,
    val minPrice: Int?,
    val maxPrice: Int?,
    val highestValue: Int,
)

data class HistogramState(
    val priceHistogramData: PriceHistogramData? = null,
) : Reducible<HistogramAction, HistogramState> {

    /**
     * A selection made before any data has loaded is dropped, because copy on a null histogram
     * gives null; for example, HistogramSelectionAction(100, null) on an empty state leaves it
     * empty.
     */
    override fun reduce(event: HistogramAction): HistogramState = when (event) {
        is HistogramDataAction -> copy(priceHistogramData = event.priceHistogramData)
        is HistogramSelectionAction ->
            copy(priceHistogramData = priceHistogramData?.copy(minPrice = event.from, maxPrice = event.to))
    }
}

sealed interface HistogramAction

data class HistogramDataAction(val priceHistogramData: PriceHistogramData) : HistogramAction

data class HistogramSelectionAction(val from: Int?, val to: Int?) : HistogramAction

/** What the histogram shows: nothing until its data has loaded. */
sealed interface HistogramViewState

object HistogramEmptyState : HistogramViewState

data class HistogramLoadedState(val priceHistogramData: PriceHistogramData) : HistogramViewState

sealed interface HistogramViewEvent

/** The chosen range as the price parameters take it; an empty value is an open bound. */
data class MinMaxValues(val minValue: String, val maxValue: String) : HistogramViewEvent

/** The chosen range was confirmed. */
data class ValidatedEvent(val minValue: String, val maxValue: String) : HistogramViewEvent

/** A price that was typed in is not valid. */
object ErrorEvent : HistogramViewEvent
