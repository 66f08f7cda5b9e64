/*
 * Holds the Compose-observable state for a screen where the user picks a point by panning a map.
 * Each time the camera settles, the map centre is reverse-geocoded off the calling thread and
 * turned into a POIAddress. onCameraIdle does nothing until mapLoaded is set. A generation counter
 * lets only the newest lookup write its result or clear the loading flag, so late, stale lookups
 * cannot overwrite newer ones. isConfirmButtonEnabled is derived from the selected address and the
 * loading flag.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import kotlin.coroutines.resume

internal class POIChooseOnMapState(
    val cameraPositionState: CameraPositionState,
    private val coroutineScope: CoroutineScope,
    private val geocoder: Geocoder,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    var mapLoaded: Boolean by mutableStateOf(false)
    var initialCameraPositionSet: Boolean by mutableStateOf(false)

    var isLoadingAddress: Boolean by mutableStateOf(false)
    var selectedPOIAddress: POIAddress? by mutableStateOf(null)
    val isConfirmButtonEnabled
        get() = selectedPOIAddress != null && !isLoadingAddress

    var mapType: MapType by mutableStateOf(MapType.NORMAL)

    /**
     * Incremented for each accepted idle event, and each lookup captures the value. If lookups 1
     * and 2 overlap and 1 finishes last, its result is dropped because lookupGeneration is already
     * 2.
     */
    private var lookupGeneration = 0

    fun onCameraIdle() {
        // Idle events before the map reports it has loaded start no lookup.
        if (!mapLoaded) return

        val generation = ++lookupGeneration
        coroutineScope.launch {
            isLoadingAddress = true
            try {
                val centerLatLng = cameraPositionState.position.target
                val addresses = reverseGeocode(centerLatLng)
                // A stale result is discarded here; the finally block still runs but leaves the
                // loading flag to the newer lookup.
                if (generation != lookupGeneration) return@launch
                selectedPOIAddress = addresses?.firstOrNull()?.let { firstAddress ->
                    val addressLine = firstAddress.getAddressLine(0)!!
                    // With limit 2 the split happens only at the first comma, so "12 Main St,
                    // Springfield, 1010" gives "12 Main St" and "Springfield, 1010". A line with
                    // no comma leaves addressLineTwo null.
                    val addressParts =
                        addressLine.split(",", limit = 2)
                    POIAddress(
                        address = addressLine,
                        addressLineOne = addressParts.getOrNull(0)?.trim(),
                        addressLineTwo = addressParts.getOrNull(1)?.trim(),
                        latitude = centerLatLng.latitude,
                        longitude = centerLatLng.longitude,
                    )
                }
            } catch (e: Exception) {
                // Only the latest lookup clears the selection, which also disables the confirm
                // button.
                if (generation == lookupGeneration) selectedPOIAddress = null
            } finally {
                if (generation == lookupGeneration) isLoadingAddress = false
            }
        }
    }

    /**
     * Asks for at most one result, and returns null when the geocoder reports an error or throws.
     */
    private suspend fun reverseGeocode(latLng: LatLng): List<Address>? {
        return withContext(ioDispatcher) {
            try {
                // Below API 33 the blocking call is used, which runs on ioDispatcher.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                } else {
                    // The listener-based lookup is only available from API 33
                    suspendCancellableCoroutine<List<Address>?> { continuation ->
                        val listener = object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                // Success resumes with the addresses; errors resume with no result.
                                continuation.resume(addresses)
                            }

                            override fun onError(errorMessage: String?) {
                                // Errors resume with null instead of throwing, so the caller
                                // treats them like an empty result.
                                continuation.resume(null)
                            }
                        }

                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1, listener)
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun toggleMapType() {
        // Only NORMAL and HYBRID alternate, and any other type switches to HYBRID.
        mapType = if (mapType == MapType.HYBRID) MapType.NORMAL else MapType.HYBRID
    }
}
