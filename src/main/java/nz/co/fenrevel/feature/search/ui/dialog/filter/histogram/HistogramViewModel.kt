/*
 * Holds the price histogram filter's state in a store and turns it into view state and one-off
 * view events through a scaffold delegate. Histogram data is loaded from the search API only while
 * the store holds none, or rebuilt from the min/max parameter when the response is missing or
 * unusable, and then stored. Slider moves update the selection in the store and push the formatted
 * bounds onto a subject that is debounced and de-duplicated before reaching the view as an event.
 * Clear and validate send their events directly, and onCleared disposes the subscription.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit


import kotlin.math.roundToInt

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.wrapper.FenreVelWrapper

class HistogramViewModel(
    private val wrapper: FenreVelWrapper,
    private val logger: Logger,
) : ViewModel(),
    ScaffoldStoreViewModel<HistogramState, HistogramAction, HistogramViewState, HistogramViewEvent> {

    companion object {
        private const val TAG = "HistogramViewModel"
    }

    /**
     * The store starts from a default HistogramState, and the mapper turns each new state into the
     * view state published through the LiveData properties below.
     */
    private val delegate: ScaffoldStoreViewModelDelegate<HistogramState, HistogramAction, HistogramViewState, HistogramViewEvent> = ScaffoldStoreViewModelDelegate(
        Store(HistogramState()),
        HistogramStateMapper(Companion),
    )

    /**
     * Receives every selection change; the subscription in init emits a value only after 300 ms
     * without a newer one, and drops a value equal to the one before it.
     */
    private val selectionChangedPublishSubject: PublishSubject<MinMaxValues> = PublishSubject.create<MinMaxValues>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        disposables.add(
            selectionChangedPublishSubject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Errors are only logged here; an error still ends the stream, so no later
                    // values reach the subscriber.
                    logger.logException(Log.WARN, TAG, it)
                }
                .subscribe {
                    // MinMaxValues is itself a view event, so the settled bounds go to the view
                    // unchanged on the main thread.
                    sendViewEvent(it)
                },
        )
    }

    override val store: Store<HistogramState, HistogramAction>
        get() = delegate.store
    override val viewEventLiveData: LiveData<Event<HistogramViewEvent>>
        get() = delegate.viewEventLiveData
    override val viewStateLiveData: LiveData<HistogramViewState>
        get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<HistogramViewState, HistogramViewState>>
        get() = delegate.viewStateStatefulLiveData

    /**
     * Formats the stored selection for the view, with an empty string meaning no bound: a min of 0
     * or a max of Int.MAX_VALUE also count as none, so a stored 0..5000 gives ("", "5000").
     * Returns null until histogram data is in the store.
     */
    private fun getMinMaxValues(): MinMaxValues? {
        val priceHistogramData = delegate.store.state.priceHistogramData
        if (priceHistogramData != null) {
            val histogramMinPrice = priceHistogramData.minPrice?.toString()
            val minPrice =
                if (histogramMinPrice.isNullOrEmpty() || histogramMinPrice == "0") ""
                else histogramMinPrice
            val histogramMaxPrice = priceHistogramData.maxPrice?.toString()
            val maxPrice =
                if (histogramMaxPrice.isNullOrEmpty() || histogramMaxPrice == Int.MAX_VALUE.toString()) ""
                else histogramMaxPrice
            return MinMaxValues(minPrice, maxPrice)
        }
        return null
    }

    /**
     * Builds the API query from the current search parameters without the price bounds, so they
     * cannot narrow the histogram. The raw category entry is replaced by the category parameter's
     * own name and value, added after filtering so that pair is what ends up in the map.
     */
    private fun getQueryMapForHistogram(parameterList: ParameterList): Map<String, Any> {
        val categoryMap = parameterList.get("category")?.let {
            mapOf(it.name to it.value)
        } ?: emptyMap()
        return parameterList.getQueryMap()
            .filterKeys {
                // this would affect min and max of histogram
                it != "price_max" &&
                        it != "price_min" &&
                        // this would override our custom categoryMap
                        it != "category"
            }
            .plus(categoryMap)
    }

    suspend fun loadHistogramForQueryMap(
        parameterList: ParameterList,
        parameter: ParameterMinMax,
    ) {
        // Stored data is resent as it is, so the network is called only while the store has no
        // histogram.
        val priceHistogramData = delegate.store.state.priceHistogramData
        if (priceHistogramData != null) {
            delegate.store.send(HistogramDataAction(priceHistogramData))
        } else {
            val queryMap = getQueryMapForHistogram(parameterList)
            // A thrown exception leaves histogram null, and so does a null body; both lead to the
            // parameter-based data below.
            val histogram = try {
                wrapper.searchApi.priceHistogram(queryMap)
                    .body()
            } catch (e: Exception) {
                logger.logException(Log.WARN, TAG, e)
                null
            }
            // The current bounds come from the min/max parameter values, and missing or
            // non-numeric values become null.
            val minPrice = parameter.minParameter?.value?.toIntOrNull()
            val maxPrice = parameter.maxParameter?.value?.toIntOrNull()
            val data: PriceHistogramData =
                if (histogram == null || histogram.bucketCounts == 0 || histogram.priceOutlierBoundary.roundToInt() == 0) {
                    logger.log(
                        Log.WARN,
                        TAG,
                        "No valid histogram data for %s, falling back on min/max parameters without histogram",
                        queryMap,
                    )
                    // With no usable histogram, the data has no bars and its top value is the last
                    // item's name read as a number, or 1000 when that is absent or not numeric.
                    val highestValue = parameter.items?.lastOrNull()?.name?.toIntOrNull()
                        ?: 1000
                    PriceHistogramData(mutableListOf(), minPrice, maxPrice, highestValue)
                } else {
                    // A non-positive clip suggestion means no cap; otherwise each bar is limited
                    // to it, so a cap of 50 turns counts [10, 80] into [10, 50].
                    val capHeight =
                        histogram.listingCountClippedLimitSuggestion.let { if (it > 0) it else Int.MAX_VALUE }
                    val highestValue = histogram.priceOutlierBoundary.roundToInt()
                    // Extended-range buckets are left out of the bars, and a null bucket list
                    // gives no bars.
                    val listingCounts = histogram.priceGroupBuckets
                        ?.filterNot { it.isExtendedRange }
                        ?.map { it.listingCount.coerceAtMost(capHeight) }
                        ?: emptyList()
                    PriceHistogramData(listingCounts, minPrice, maxPrice, highestValue)
                }
            delegate.store.send(HistogramDataAction(data))
        }
    }

    /**
     * Resets both bounds in the store and sends empty strings straight to the view, without going
     * through the debounce.
     */
    fun onClear() {
        delegate.store.send(HistogramSelectionAction(null, null))
        val values: MinMaxValues = MinMaxValues("", "")
        delegate.sendViewEvent(values)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Only a non-empty message raises ErrorEvent.
     */
    fun onErrorRaised(message: String) {
        if (message.isNotEmpty())
            delegate.sendViewEvent(ErrorEvent)
    }

    fun onSelectionChanged(from: Number?, to: Number?) {
        // Ignore invalid selections where from is higher than to
        if (from == null || to == null || from.toInt() <= to.toInt()) {
            delegate.store.send(HistogramSelectionAction(from?.toInt(), to?.toInt()))
        }
        val values = getMinMaxValues()
        if (values != null) {
            selectionChangedPublishSubject.onNext(values)
        }
    }

    fun onValidate() {
        val values = getMinMaxValues()
        if (values != null) {
            // Validation is held back while the latest view event is ErrorEvent.
            if (delegate.viewEventLiveData.value?.peekContent() != ErrorEvent) {
                delegate.sendViewEvent(ValidatedEvent(values.minValue, values.maxValue))
            }
        }
    }

    override fun sendViewEvent(event: HistogramViewEvent) {
        delegate.sendViewEvent(event)
    }

    override fun setStateMapper(mapper: (HistogramState) -> HistogramViewState) = delegate.setStateMapper(mapper)
}
