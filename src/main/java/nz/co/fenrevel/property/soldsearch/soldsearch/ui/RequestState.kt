/*
 * Describes a paged search as either a map-area search or an address search. A map-area search
 * holds its bounds, zoom and the polyline encoded from those bounds. The factories default to page
 * zero, and copyWithPage changes only the page of either kind.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.property.soldsearch.soldsearch.util.encodePolyLine

sealed class RequestState(open val currentPage: Int) {
    /**
     * The when covers both sealed subclasses with no else branch, so adding a subclass stops this
     * from compiling until it is handled.
     */
    fun copyWithPage(newPage: Int): RequestState = when (this) {
        is PolylineSearch -> copy(currentPage = newPage)
        is AddressSearch -> copy(currentPage = newPage)
    }

    data class PolylineSearch(
        val polyline: String,
        override val currentPage: Int,
        val latLngBounds: List<LatLng>,
        val zoomLevel: Float?
    ) : RequestState(currentPage)

    data class AddressSearch(
        val address: String,
        override val currentPage: Int
    ) : RequestState(currentPage)

    companion object {
        fun fromArea(
            zoomLevel: Float?,
            latLngBounds: List<LatLng>,
            currentPage: Int = 0
        ): PolylineSearch {
            // The polyline is encoded once from the bounds here, and later page copies reuse it
            // unchanged.
            val polyline = encodePolyLine(latLngBounds)
            return PolylineSearch(polyline, currentPage, latLngBounds, zoomLevel)
        }

        fun fromAddress(
            address: String,
            currentPage: Int = 0
        ): AddressSearch = AddressSearch(address, currentPage)
    }
}
