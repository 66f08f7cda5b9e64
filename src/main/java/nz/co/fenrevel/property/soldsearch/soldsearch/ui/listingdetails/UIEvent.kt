/*
 * Defines the one-off events the details view model puts in state for the screen to act on. Events
 * without data are data objects compared by value, while the classes carrying values compare by
 * identity, so onUiEventHandled clears such an event only while that same instance is still held.
 * Uninitialized means no event is pending.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum

/**
 * One-off events of the sold listing details screen, handled by [SoldListingDetailsFragment].
 */
sealed class UIEvent {
    data object Uninitialized : UIEvent()
    class TrackHomeSuccess(val propertyId: String, val address: String) : UIEvent()
    data object ShowReviewPrompt : UIEvent()
    data object TrackedHomesLimitReached : UIEvent()
    data object Error : UIEvent()
    class RequireLogin(val action: AfterLoginAction) : UIEvent()
    class OpenUrl(val url: String) : UIEvent()
    class OpenPhotoViewer(val album: MediaAlbum, val index: Int) : UIEvent()
    class OpenMap(val latLng: LatLng) : UIEvent()
    class OpenListing(val listingId: String) : UIEvent()
    class OpenSoldListing(val propertyId: String, val listingId: String, val propertySaleType: String) : UIEvent()
    class SeeAllNearby(val latLng: LatLng) : UIEvent()
    class OpenSearch(val mcat: String, val parameters: HashMap<String, String>) : UIEvent()
    class Share(val text: String) : UIEvent()
    data object ShowPlatinumPartnerInfo : UIEvent()
    data object SendFeedback : UIEvent()
}
