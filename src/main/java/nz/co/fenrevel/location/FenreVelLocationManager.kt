/*
 * Turns fused location callbacks into Rx streams. observeLocationUpdates checks the device
 * settings for a balanced-power request every 10 seconds, publishes whether they pass, and only
 * then registers the single callback, which pushes each last fix into positions. Both streams drop
 * repeated equal values. A settings failure the user can fix goes to the caller's errorHandler,
 * which can hand it on to onLocationError.
 */
package nz.co.fenrevel.location

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.location.config.LocationSubConfig
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.location.model.toPositionOrDefault
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * The device's position from the fused location provider. The default position is the member's
 * chosen location, else the configured default search point.
 */
class FenreVelLocationManager(
    private val sessionManager: SessionManager,
    private val remoteConfig: RemoteConfig,
    private val logger: Logger,
) : LocationManager {

    private val positions = BehaviorSubject.createDefault<Position>(Position.Unknown)
    /**
     * Has no initial value, so locationServicesEnabled emits nothing until the first settings
     * check ends.
     */
    private val servicesEnabled = BehaviorSubject.create<Boolean>()

    override val currentLocation: Observable<Position> = positions.distinctUntilChanged()
    override val locationServicesEnabled: Observable<Boolean> = servicesEnabled.distinctUntilChanged()

    override val defaultPosition: Position.LatLng
        get() {
            // Read on every access, so a new remote config or member location shows at once;
            // without the location sub-config, both fallback coordinates are 0.0.
            val config = remoteConfig.getSubConfig(LocationSubConfig::class)
            return sessionManager.userLocation.toPositionOrDefault(
                config?.defaultSearchLatitude ?: 0.0,
                config?.defaultSearchLongitude ?: 0.0
            )
        }

    /**
     * A single instance, so it can be removed by identity before it is registered again.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { positions.onNext(Position.LatLng.create(it.latitude, it.longitude, true)) }
        }
    }

    @SuppressLint("MissingPermission")
    override fun observeLocationUpdates(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)?
    ) {
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MILLIS).build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener {
                servicesEnabled.onNext(true)
                val client = LocationServices.getFusedLocationProviderClient(activity)
                // Removing first keeps a repeated call from registering the callback twice; a
                // missing permission surfaces as SecurityException and is only logged.
                try {
                    client.removeLocationUpdates(callback)
                    client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    logger.e(e, TAG)
                }
            }
            .addOnFailureListener { e ->
                servicesEnabled.onNext(false)
                // Only a ResolvableApiException can be fixed by the user, so only it goes to
                // errorHandler; with no handler it is dropped, and other errors are logged.
                if (e is ResolvableApiException) errorHandler?.invoke(activity, e) else logger.e(e, TAG)
            }
    }

    override fun onLocationError(activity: Activity, exception: ResolvableApiException) {
        // Shows the system settings dialog; the answer comes back to the activity under request
        // code 1001.
        exception.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
    }

    private companion object {
        const val TAG = "FenreVelLocationManager"
        const val UPDATE_INTERVAL_MILLIS = 10_000L
        const val REQUEST_CHECK_SETTINGS = 1001
    }
}
