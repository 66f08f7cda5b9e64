/*
 * Models a map position as one of three parcelable cases: a fixed Auckland point, any
 * caller-supplied point, or an unlabelled fallback at latitude and longitude zero.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
sealed class EntryCoordinates(
    private val label: String,
    open val latLng: LatLng
) : Parcelable {
    @Parcelize
    @Instrumented
    data object UNKNOWN : EntryCoordinates("", LatLng(0.0, 0.0))

    @Instrumented
    @Parcelize
    data object AUCKLAND : EntryCoordinates("Auckland", LatLng(-36.845637, 174.762730))

    @Instrumented
    @Parcelize
    data class CUSTOM(override val latLng: LatLng) : EntryCoordinates("", latLng)

    companion object
}
