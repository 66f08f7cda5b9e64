/*
 * Holds the map screen state for one listing (saved places, map type, camera, open sheet and flood
 * layer toggles) by replacing MapViewState through setState copies. It also sends map analytics
 * events tagged with the listing id and the caller's region. The camera is set once by
 * initializeCameraPosition and afterwards only by updateCameraPosition.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyMapAction
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyMapEvent
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyMapEventOrigin
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

@Instrumented
class MapViewViewModel(
    private val listingId: String,
    config: RemoteConfig,
    private val analytics: Analytics,
    private val getPoiMapMarkerUseCase: PoiMapMarkersUseCase,
) : ChassisViewModel<MapViewState>(MapViewState()) {
    /**
     * requireNotNull throws during construction when the sub-config is absent, so the view model
     * cannot exist without it.
     */
    private val subConfig: PropertyListingDetailsSubConfig =
        requireNotNull(config.getSubConfig(PropertyListingDetailsSubConfig::class))

    fun observeSavedPlaces() {
        viewModelScope.launch {
            // The refresh runs before collection starts; collectLatest drops an unfinished handler
            // when a newer list arrives, and a null emission becomes an empty list.
            getPoiMapMarkerUseCase.refreshSavedPlaces()
            getPoiMapMarkerUseCase.savedPlaces.collectLatest { places ->
                setState {
                    copy(savedPlaces = places ?: emptyList())
                }
            }
        }
    }

    fun updateMapType(mapType: MapTypeOption) {
        setState { copy(mapTypeOption = mapType) }
    }

    fun initializeCameraPosition(latLng: LatLng, zoomLevel: Float) = withState {
        val state = this
        // Only the first initialization applies: after a pan has stored Async.Success, a repeated
        // call with the listing's coordinates is ignored.
        if (state.cameraPosition is Async.Uninitialized) {
            setState {
                copy(
                    cameraPosition = Async.Success(CameraPosition.fromLatLngZoom(latLng, zoomLevel)),
                )
            }
        }
    }

    fun updateCameraPosition(cameraPosition: CameraPosition) {
        setState { copy(cameraPosition = Async.Success(cameraPosition)) }
    }

    fun updateSheetType(sheetType: SheetType) = withState {
        setState { copy(sheetType = sheetType) }
    }

    fun updateLayerState(dataset: Datasets, isChecked: Boolean) {
        setState {
            // The map is copied before put, so the previous state's map stays unchanged; put
            // replaces any existing entry for that dataset.
            copy(layerStates = layerStates.toMutableMap().apply {
                put(dataset, isChecked)
            })
        }
    }

    fun trackMapTabSelected(tabIndex: TabIndex, region: String) {
        trackAnalytics(
            PropertyMapEvent.ListingMap(
                action = PropertyMapAction.VIEW,
                eventOrigin = when (tabIndex) {
                    TabIndex.LOCATION -> PropertyMapEventOrigin.LOCATION_TAB
                    TabIndex.FLOOD_LAYERS -> PropertyMapEventOrigin.FLOOD_MAPS_TAB
                }.value,
                listingId = listingId,
                listingRegion = region,
            ),
        )
    }

    fun trackLearnMoreTapped(region: String) {
        trackAnalytics(
            PropertyMapEvent.ListingMap(
                action = PropertyMapAction.VIEW,
                eventOrigin = PropertyMapEventOrigin.LEARN_MORE.value,
                listingId = listingId,
                listingRegion = region,
            ),
        )
    }

    private fun trackAnalytics(event: AnalyticsEvent) {
        analytics.track(event)
    }

    fun showAllFloodLayersOnEntry() {
        setState {
            copy(
                sheetType = SheetType.DIRECTIONS_AND_FLOOD,
                layerStates = Datasets.entries.associateWith { true },
            )
        }
    }

    fun canShowOverlandFlowPaths(): Boolean = subConfig.showOverlandFlowPaths
}
