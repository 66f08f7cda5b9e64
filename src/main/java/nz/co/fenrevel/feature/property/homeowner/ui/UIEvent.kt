/*
 * Models each one-off action the homeowner screen can request as a subtype. The fragment's
 * handleUIEvent maps every subtype to a toast, an intent, a navigation or the photo viewer, and
 * then calls onUIEventHandled.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum

/**
 * One-off actions of the homeowner screen, carried in state until the fragment handles them; None
 * means nothing is pending.
 */
sealed class UIEvent {
    data object None : UIEvent()

    /** showResourceError: nothing could be loaded, so the screen has nothing to show. */
    data class Error(val showResourceError: Boolean) : UIEvent()

    data class TrackHomeSuccess(val tracked: Boolean, val address: String) : UIEvent()

    data class OpenWebView(val url: String) : UIEvent()

    data class OpenListing(val listingId: String) : UIEvent()

    data class OpenSoldListing(val propertyId: String) : UIEvent()

    data class SeeAllNearby(val latitude: Double, val longitude: Double) : UIEvent()

    /**
     * mcat and parameters go unchanged to the navigator's nearby for-sale search.
     */
    data class OpenSearch(val mcat: String, val parameters: HashMap<String, String>) : UIEvent()

    data class OpenPhotoViewer(val album: MediaAlbum, val index: Int) : UIEvent()
}
