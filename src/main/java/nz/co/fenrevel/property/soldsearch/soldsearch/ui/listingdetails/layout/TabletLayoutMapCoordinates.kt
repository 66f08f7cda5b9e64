/*
 * Although the object is named for map coordinates, the reference targets the latLng property of
 * SoldListingDetailsState, a Google Maps LatLng.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutMapCoordinates : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "latLng",
    "getLatLng()Lcom/google/android/gms/maps/model/LatLng;",
    0,
) {
    /**
     * Returns latLng unchanged after casting; name lookups through this reference report latLng.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).latLng
    }
}
