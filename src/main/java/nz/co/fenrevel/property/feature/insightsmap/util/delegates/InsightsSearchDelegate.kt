/*
 * Runs a property insights search and turns the response into map markers. It merges them with the
 * presenter's current map state and emits one result holding the markers, their bounds and a diff
 * against the old markers. search builds one cached Observable that every caller shares until
 * invalidate clears it, and hasSearchObservable reports whether one exists. Each response is
 * timed, retried on failure, and has HTTP errors mapped to exceptions. It is then paired with the
 * presenter's map state and passed through process, which builds, merges, filters, extends, marks
 * and seeds the markers before creating the result.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates

import com.google.android.gms.maps.model.LatLngBounds

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.io.IOException

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenterDelegate
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMapSearchResult
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView
import nz.co.fenrevel.property.feature.insightsmap.util.InsightsDiffUtil
import nz.co.fenrevel.property.feature.insightsmap.util.isEstimate
import nz.co.fenrevel.property.feature.insightsmap.util.isMultiDwelling
import nz.co.fenrevel.property.feature.insightsmap.util.isRegionalPlaceType
import nz.co.fenrevel.property.feature.insightsmap.util.isSoldData
import nz.co.fenrevel.property.feature.insightsmap.util.latLng
import nz.co.fenrevel.property.feature.insightsmap.util.removeMarkersOutsideBounds
import nz.co.fenrevel.property.feature.maps.data.model.LatLng
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria
import nz.co.fenrevel.wrapper.model.response.PropertySalesSearchResponse
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchInformation

import retrofit2.Response

class InsightsSearchDelegate(
    presenter: InsightsMapPresenter,
    private val wrapper: FenreVelWrapper,
    private val analytics: Analytics
) : MVPPresenterDelegate<InsightsMapPresenter, InsightsMapView>(presenter) {
    /**
     * Cached search pipeline; null means the next search call builds a fresh one from its own
     * arguments.
     */
    private var searchObservable: Observable<InsightsMapSearchResult>? = null

    /**
     * Synchronized so two concurrent callers cannot both see null and build two pipelines.
     * Criteria and config are read only when building, so while a pipeline is cached, later calls
     * get it back whatever arguments they pass.
     */
    @Synchronized
    fun search(
        searchCriteria: PropertyInsightsDataCriteria,
        config: InsightsMapPresenter.InsightsMapBehaviourConfig
    ): Observable<InsightsMapSearchResult> {
        if (searchObservable == null) {
            // retry(2) sits before mapErrorToResponse, so it resubscribes only on stream errors
            // such as network failures, not on non-successful HTTP responses, which arrive as
            // items. zipWith emits once, when presenter.mapState first emits. cache() replays that
            // result to later subscribers without repeating the request.
            searchObservable = wrapper.propertyInsightsApi.searchInsightsRx(searchCriteria.toFilters())
                    .compose(RxUtil.applyTimingMeasurement(analytics, "sold-result"))
                    .retry(2)
                    .flatMap(::mapErrorToResponse)
                    .flatMap { response ->
                        Observable.just(response)
                                .zipWith(
                                    presenter.mapState,
                                    BiFunction { t1, t2 -> t1 to t2 }
                                )
                    }
                    .flatMap { (response, state) -> process(response, config, state) }
                    .cache()
        }
        return searchObservable!!
    }

    private fun process(
        response: InsightsSearchData,
        config: InsightsMapPresenter.InsightsMapBehaviourConfig,
        state: InsightsMapPresenter.MapState
    ): Observable<InsightsMapSearchResult> {
        // Order matters. Bounds filtering follows combine, so kept markers now off screen are
        // dropped. The searched-place marker is added after filtering, so it survives even outside
        // the bounds. Selection runs last so that marker can be selected too.
        return Observable.just(response)
                .map(::toInsightsMarkers)
                .map { newMarkers -> combine(newMarkers, state.existingMarkers, config) }
                .map { newMarkers -> removeMarkersNotInMapBounds(state.bounds, newMarkers, config) }
                .map { newMarkers -> addSearchedPlaceMarker(newMarkers, response.insightsSearchInformation) }
                .map { newMarkers -> selectMarker(state, newMarkers, config, response.insightsSearchInformation) }
                .map(::addAnimationSeeds)
                .map { markers -> createResult(markers, response, state) }
    }

    /**
     * Works on a mutable copy, and markers are matched by equal LatLng, with only the first match
     * flagged. With config.selectMarker and search information present, both selection and focus
     * move to the searched place. Otherwise the state's selected and focused positions carry over
     * to the new markers at the same coordinates.
     */
    private fun selectMarker(
        state: InsightsMapPresenter.MapState,
        markers: List<InsightsMarker>,
        config: InsightsMapPresenter.InsightsMapBehaviourConfig,
        searchedPlaceInformation: InsightsSearchInformation?
    ): List<InsightsMarker> {
        val markers = mutableListOf<InsightsMarker>().apply { addAll(markers) }
        val selectedMarker = when {
            config.selectMarker && searchedPlaceInformation != null -> searchedPlaceInformation.latLng()
            else -> state.selectedMarker?.latLng
        }
        val focusedMarker = when {
            config.selectMarker && searchedPlaceInformation != null -> searchedPlaceInformation.latLng()
            else -> state.focusedMarker?.latLng
        }
        if (selectedMarker != null) {
            markers.firstOrNull { it.latLng == selectedMarker }
                    ?.let { markers.indexOf(it) }
                    ?.let {
                        if (it >= 0) {
                            markers[it] = markers[it].copy(isSelected = true)
                        }
                    }
        }
        if (focusedMarker != null) {
            markers.firstOrNull { it.latLng == focusedMarker }
                    ?.let { markers.indexOf(it) }
                    ?.let {
                        if (it >= 0) {
                            markers[it] = markers[it].copy(isFocused = true)
                        }
                    }
        }
        return markers
    }

    /**
     * Bounds are taken from the final marker list, and the diff runs from the state's existing
     * markers to that list.
     */
    private fun createResult(
        markers: List<InsightsMarker>,
        response: InsightsSearchData,
        state: InsightsMapPresenter.MapState
    ) = InsightsMapSearchResult(
        markers = markers,
        searchedInformation = response.insightsSearchInformation,
        bounds = getMarkerBounds(markers),
        diffResult = InsightsDiffUtil.calculateDiff(state.existingMarkers, markers)
    )

    fun hasSearchObservable(): Boolean {
        return searchObservable != null
    }

    /**
     * Only drops the cached reference; subscribers to the previous Observable keep receiving from
     * it.
     */
    fun invalidate() {
        searchObservable = null
    }


    /**
     * A non-successful response becomes an error carrying a PropertySalesException that wraps the
     * parsed error body, or the IOException itself if parsing fails. A successful response emits
     * its body.
     */
    private fun mapErrorToResponse(response: Response<InsightsSearchData>): Observable<InsightsSearchData> {
        return when {
            !response.isSuccessful -> Observable.error(
                try {
                    val responseError =
                        wrapper.objectMapper.readValue(response.errorBody()?.byteStream(), PropertySalesSearchResponse::class.java)
                    PropertySalesException(responseError)
                } catch (e: IOException) {
                    e
                }
            )
            else -> Observable.just(response.body())
        }
    }

    /**
     * Returns null for no markers because LatLngBounds.Builder.build throws when nothing has been
     * included.
     */
    private fun getMarkerBounds(markers: List<InsightsMarker>): LatLngBounds? {
        if (markers.isEmpty()) return null

        val builder = LatLngBounds.Builder()
        markers.forEach {
            builder.include(it.latLng.asGMSLatLng())
        }
        return builder.build()
    }

    /**
     * Mutates the markers in place, giving each a seed of its list index modulo 20; for example,
     * index 23 gets seed 3.
     */
    fun addAnimationSeeds(markers: List<InsightsMarker>): List<InsightsMarker> {
        markers.forEach { it.animationSeed = markers.indexOf(it) % 20 }
        return markers
    }

    /**
     * The LinkedHashMap keyed by LatLng keeps insertion order and one marker per position. With
     * keepVisibleMarkers, existing markers go in first and win over new ones at the same position.
     * For example, existing markers at A and B plus new ones at B and C give existing A, existing
     * B, new C. Without the flag, only new markers are used, keeping the first per LatLng.
     */
    private fun combine(
        markers: List<InsightsMarker>,
        with: List<InsightsMarker>,
        config: InsightsMapPresenter.InsightsMapBehaviourConfig
    ): List<InsightsMarker> = LinkedHashMap<LatLng, InsightsMarker>().also { map ->
        if (config.keepVisibleMarkers) {
            with.forEach { map[it.latLng] = it }
        }
        markers.forEach {
            if (!map.containsKey(it.latLng)) {
                map[it.latLng] = it
            }
        }
    }.values.toList()

    /**
     * Groups data items by LatLng and builds one marker per location. Because grouping uses a
     * HashMap, marker order does not follow the response order.
     */
    private fun toInsightsMarkers(response: InsightsSearchData): ArrayList<InsightsMarker> {
        val markers: ArrayList<InsightsMarker> = arrayListOf()
        response.insightsDatas.let { datas ->
            if (datas.isNotEmpty()) {
                val dataMap = hashMapOf<LatLng, ArrayList<InsightsData>>()

                datas.forEach {
                    val latLng = it.latLng()
                    dataMap.getOrPut(latLng) { arrayListOf() }
                            .add(it)
                }

                // Only multi-dwelling groups are reordered. Sold entries come first, newest sale
                // first, followed by the rest. If no entry is sold and exactly one is an estimate,
                // that estimate leads. Finally, the entry whose id equals exactMatchId is moved to
                // the front.
                markers.addAll(dataMap.map { (latLng, insightsDatas) ->
                    if (insightsDatas.isMultiDwelling) {
                        val ordered = arrayListOf<InsightsData>()

                        val sortedInsightDataList = insightsDatas.groupBy(InsightsData::isSoldData)

                        if (sortedInsightDataList.keys.contains(true)) {
                            val soldData = sortedInsightDataList[true] as ArrayList<InsightsData>
                            ordered.addAll(soldData.sortedByDescending { it.latestSale?.soldDate })
                        }

                        if (sortedInsightDataList.keys.contains(false)) {
                            val landShareAndEstimatedData = sortedInsightDataList[false] as ArrayList<InsightsData>
                            if (!sortedInsightDataList.keys.contains(true)) {
                                val estimateCount = landShareAndEstimatedData.count { it.isEstimate }
                                if (estimateCount == 1) {
                                    val estimate = landShareAndEstimatedData.firstOrNull { it.isEstimate }
                                    landShareAndEstimatedData.remove(estimate)
                                    landShareAndEstimatedData.add(0, estimate!!)
                                }
                            }
                            ordered.addAll(landShareAndEstimatedData)
                        }

                        if (ordered.isNotEmpty()) {
                            ordered.firstOrNull {
                                // exactMatchId falls back to false when absent, and any value that
                                // is not an Int matches nothing, leaving the order unchanged.
                                val exactMatchId: Any =
                                        response.insightsSearchInformation?.exactMatchId ?: false
                                return@firstOrNull (exactMatchId as? Int)?.let { id -> it.id == id } ?: false
                            }?.let {
                                ordered.remove(it)
                                ordered.add(0, it)
                            }

                            // Writes the new order back into the group's own list, so
                            // fromPropertyData receives the reordered data.
                            insightsDatas.clear()
                            insightsDatas.addAll(ordered)
                        }
                    }
                    return@map InsightsMarker.fromPropertyData(latLng, insightsDatas, response.insightsSearchInformation)
                })
            }
        }

        return markers
    }

    /**
     * Trims markers only when map bounds are known and keepVisibleMarkers is set; otherwise the
     * list passes through unchanged.
     */
    fun removeMarkersNotInMapBounds(
        mapBounds: LatLngBounds?,
        markers: List<InsightsMarker>,
        config: InsightsMapPresenter.InsightsMapBehaviourConfig
    ): List<InsightsMarker> {
        return if (mapBounds != null && config.keepVisibleMarkers) {
            mapBounds.removeMarkersOutsideBounds(markers) {
            }
        } else {
            markers
        }
    }

    /**
     * Returns a new list with a marker for the searched place appended, unless a marker already
     * sits at that LatLng or the place is a regional type.
     */
    private fun addSearchedPlaceMarker(
        markers: List<InsightsMarker>,
        searchedPlaceInformation: InsightsSearchInformation?
    ): List<InsightsMarker> {
        searchedPlaceInformation ?: return markers // early return if information was not found

        if (searchedPlaceInformation.isRegionalPlaceType) {
            return markers // no searched place marker for regional place types
        }

        val latLng = searchedPlaceInformation.latLng()

        if (markers.none { it.latLng == latLng }) {
            val searchMarker = InsightsMarker.fromSearchedPlaceInformation(
                latLng,
                searchedPlaceInformation
            )
            return markers + searchMarker
        }
        return markers
    }

    /**
     * Carries the parsed error body of a failed search to subscribers through the error channel.
     */
    inner class PropertySalesException(val response: PropertySalesSearchResponse) : Exception()
}
