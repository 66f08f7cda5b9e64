/*
 * Adapts the view model into a plain function type, forwarding each camera position it receives to
 * updateCameraPosition.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.google.android.gms.maps.model.CameraPosition

private class CameraPositionUpdater(
    private val viewModel: MapViewViewModel
) : (CameraPosition) -> Unit {
    override fun invoke(cameraPosition: CameraPosition) {
        viewModel.updateCameraPosition(cameraPosition)
    }
}
