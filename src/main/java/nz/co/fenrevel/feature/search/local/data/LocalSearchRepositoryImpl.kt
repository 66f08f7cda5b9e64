/*
 * Reads and writes the local-search parameters on the current search info, reached through a
 * weakly referenced provider. applyParameters clears region parameters, forces the shipping method
 * to Pickup, writes latitude, longitude and radius, and commits the state.
 * removeLocalSearchFilters undoes this and restores the remembered shipping method. getFilterState
 * classifies the current search, and each method exits early when the provider or its search is
 * gone.
 */
package nz.co.fenrevel.feature.search.local.data

import java.lang.ref.WeakReference
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil

internal class LocalSearchRepositoryImpl(
    private val searchInfoProvider: WeakReference<LocalSearchInfoProvider>,
    private val parameterListConfig: ParameterListConfig
) : LocalSearchRepository {

    /**
     * The shipping method displaced by an apply, shared with removeLocalSearchFilters and never
     * reset after a restore.
     */
    private var previousShippingMethod: String? = null

    override fun applyParameters(currentLocation: Position.LatLng, searchRadius: Int): Boolean {
        // Stays false when no current search is reachable, so the caller sends no change event.
        var hasParametersChanged = false

        searchInfoProvider.get()?.currentSearchInfo?.run {
            parameters.run {
                clear("user_region")
                clear("user_district")
                clear("region")
                clear("district")
                clear("suburb")
            }

            val state = parameters.state.apply {
                // This runs on every apply; a returned "Pickup" is not saved, so a repeated apply
                // keeps the method saved before the first apply.
                put("shipping_method", "Pickup").let {
                    if (it != "Pickup") previousShippingMethod = it
                }
                val hasPutLatitude =
                    put("user_latitude", currentLocation.latitude.toString()) ==
                        currentLocation.latitude.toString()
                val hasPutLongitude =
                    put("user_longitude", currentLocation.longitude.toString()) ==
                        currentLocation.longitude.toString()
                val hasPutSearchRadius =
                    put("search_radius", searchRadius.toString()) ==
                        searchRadius.toString()

                // Each flag compares what put returns with the string just written, and any
                // mismatch counts as a change; e.g. writing radius "5000" where put returns
                // "40000" makes the method return true.
                if (hasPutLatitude && hasPutLongitude && hasPutSearchRadius) {
                    hasParametersChanged = false
                } else {
                    hasParametersChanged = true
                }
            }

            // The region clears above act on parameters directly, while the Pickup and location
            // edits reach the search only through this setState.
            parameters.setState(state, parameterListConfig)
        }

        return hasParametersChanged
    }

    override fun getFilterState(): LocalSearchRepository.FilterState {

        val currentSearchInfo = searchInfoProvider.get()?.currentSearchInfo
            ?: return LocalSearchRepository.FilterState.NoFilter

        // Applied is tested first, so a search with local parameters and a customised user_region
        // reports Applied.
        return when {
            SearchInfoUtil.isLocalSearchApplied(currentSearchInfo) ->
                LocalSearchRepository.FilterState.Applied(
                    currentSearchInfo.parameters["user_latitude"]?.value?.toDouble()!!,
                    currentSearchInfo.parameters["user_longitude"]?.value?.toDouble()!!,
                    currentSearchInfo.parameters["search_radius"]?.value?.toInt()!!
                )
            currentSearchInfo.parameters
                .filter { it.hasValueBeenCustomised() }
                .any { it.name == "user_region" } ->
                LocalSearchRepository.FilterState.UserRegionFilter
            else -> LocalSearchRepository.FilterState.NoFilter
        }
    }

    override fun removeLocalSearchFilters() {
        val searchInfo = searchInfoProvider.get()?.currentSearchInfo ?: return
        SearchInfoUtil.removeParameters(searchInfo)
        // The saved value is null if no apply ever replaced a method other than Pickup.
        searchInfo.parameters.put("shipping_method", previousShippingMethod)
    }
}
