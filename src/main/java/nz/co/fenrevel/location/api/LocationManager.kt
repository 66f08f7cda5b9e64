/*
 * Exposes the current position and the location-services state as observables, plus a fixed
 * fallback position.
 */
package nz.co.fenrevel.location.api

import android.app.Activity

import com.google.android.gms.common.api.ResolvableApiException
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.location.model.Position

@Instrumented
interface LocationManager {

    val currentLocation: Observable<Position>
    val locationServicesEnabled: Observable<Boolean>
    val defaultPosition: Position.LatLng

    /**
     * errorHandler takes an activity and a resolvable exception and defaults to this instance's
     * onLocationError; its type also admits null.
     */
    fun observeLocationUpdates(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)? = ::onLocationError
    )

    fun onLocationError(activity: Activity, exception: ResolvableApiException)
}
