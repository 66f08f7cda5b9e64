/*
 * Immutable state for the map screen, implementing ChassisState; new states come from copy with
 * the changed fields.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.google.android.gms.maps.model.CameraPosition
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

/**
 * By default every Datasets entry maps to true, the camera position is Uninitialized until one is
 * set, and there are no saved places.
 */
@Instrumented
data class MapViewState(
    val mapTypeOption: MapTypeOption = MapTypeOption.NORMAL,
    val cameraPosition: Async<CameraPosition> = Async.Uninitialized,
    val sheetType: SheetType = SheetType.DIRECTIONS_AND_FLOOD,
    val layerStates: Map<Datasets, Boolean> = Datasets.entries.associateWith { true },
    val savedPlaces: List<POIMapMarker> = listOf()
) : ChassisState
