/*
 * Sets out what a map screen offers its presenter: the current bounds and camera position, moving
 * or animating the camera, and building camera updates for bounds or for a user location at a
 * given zoom.
 */
package nz.co.fenrevel.property.feature.maps.ui.presenter

import android.location.Location

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds as GoogleMapsLatLngBounds

import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds

interface MapView : MVPView {
    /**
     * This is Google's LatLngBounds under an alias, because getBoundsCameraUpdate takes the app's
     * own LatLngBounds model instead.
     */
    val mapBounds: GoogleMapsLatLngBounds

    val mapCameraPosition: CameraPosition

    val resourceResolver: ResourceResolver

    fun moveCamera(update: CameraUpdate)

    fun animateCamera(
        camUpdate: CameraUpdate,
        callback: GoogleMap.CancelableCallback
    )

    fun getBoundsCameraUpdate(bounds: LatLngBounds): CameraUpdate

    fun getUserLocationCameraUpdate(
        userLocation: Location,
        zoomLevel: Float
    ): CameraUpdate

    fun offsetMapCameraPosition(
        offset: Int,
        animate: Boolean
    )
}
