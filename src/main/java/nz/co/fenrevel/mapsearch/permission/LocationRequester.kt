/*
 * Gets the device's last known location for a fragment, and asks for coarse or fine location
 * permission first when needed. The constructor registers a multiple-permission launcher on the
 * fragment and passes it to a PermissionRequester. requestLastLocation either fetches at once or
 * shows the prompt, and the prompt's callback then fetches or reports denial. Each fetch runs on
 * the IO dispatcher, and its Location, which may be null, reaches the callback on the main thread.
 */
package nz.co.fenrevel.mapsearch.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class LocationRequester(
    fragment: Fragment,
    private val grantedAction: (Location?) -> Unit,
    private val deniedAction: (Map<String, Boolean>) -> Unit
) {

    private var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
    private val locationManifestForegroundPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Registration runs in the constructor, so this object must be built while the fragment is
     * still being created, because AndroidX rejects later registration.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>> = fragment
        .registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Fine is checked before coarse, and a missing key counts as false: for example
        // {FINE=false, COARSE=true} still takes the granted path, while both false hands the whole
        // result map to deniedAction.
        when {
            it[Manifest.permission.ACCESS_FINE_LOCATION] ?: false -> {
                executeAction(grantedAction, locationClient)
            }
            it[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false -> {
                executeAction(grantedAction, locationClient)
            }
            else -> {
                deniedAction(it)
            }
        }
    }

    /**
     * Must stay declared after requestPermissionLauncher, because properties initialise in order
     * and moving this up would pass a launcher that isn't set yet.
     */
    private var permissionRequester = PermissionRequester(
        activity = fragment.requireActivity(),
        resultLauncher = requestPermissionLauncher
    )

    fun requestLastLocation() {
        permissionRequester.requestLocationPermission(locationManifestForegroundPermissions) {
            executeAction(grantedAction, locationClient)
        }
    }

    /**
     * Never prompts, uses the given context's client and callbacks instead of the constructor's,
     * and checks only the coarse permission.
     */
    fun requestLocationSimple(
        context: Context,
        grantedAction: (Location?) -> Unit,
        deniedAction: (() -> Unit)?
    ) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        if (context.checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            executeAction(grantedAction, fusedLocationClient)
        } else {
            deniedAction?.invoke()
        }
    }

    private fun executeAction(
        action: ((location: Location?) -> Unit)?,
        locationClient: FusedLocationProviderClient
    ) {
        // A null action starts no fetch.
        action?.let { nonNullAction ->
            CoroutineScope(Dispatchers.IO).launch {
                val location = requestLastLocation(locationClient)
                withContext(Dispatchers.Main) {
                    nonNullAction.invoke(location)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestLastLocation(locationClient: FusedLocationProviderClient): Location? {
        val locationResult = locationClient.lastLocation
        return locationResult.awaitResult()
    }

}
