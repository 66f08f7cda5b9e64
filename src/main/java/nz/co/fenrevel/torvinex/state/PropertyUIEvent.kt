/*
 * Defines the closed set of UI events about a listing, each carrying the data its receiver needs
 * to open a sheet, screen, enquiry, calendar entry, file or map. The class is sealed and extends
 * FragmentNavigation, so every subtype can go wherever a FragmentNavigation is accepted. A when
 * over PropertyUIEvent can also list every case without an else branch. Objects carry no payload,
 * while each class carries its data as constructor properties.
 */
package nz.co.fenrevel.torvinex.state

import android.content.Intent

import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.property.schools.view.SchoolsScreenUiState
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome

internal sealed class PropertyUIEvent : FragmentNavigation() {
    /**
     * The title is private, so a receiver can read only url and bannerColor.
     */
    class SponsorEvent(
        private val title: String,
        val url: String,
        val bannerColor: Int?,
    ) :
        PropertyUIEvent()

    /**
     * This is a singleton with no payload, so every emission is the same instance.
     */
    object WatchlistAddFailedEvent : PropertyUIEvent()

    class OpenHomeBottomSheet(
        private val openHomes: List<ListingOpenHome>,
        val listing: Listing
    ) : PropertyUIEvent()

    /**
     * When isGeneralEnquiry is left out, it defaults to false.
     */
    class PropertyEnquiryEvent(val listing: Listing, val isGeneralEnquiry: Boolean = false) :
        PropertyUIEvent()

    class RentiPropertyEnquiryBookEvent(
        val listing: Listing,
        val viewingTime: RentiBookingTime,
        val hasCancelled: Boolean
    ) : PropertyUIEvent()

    class PropertyEnquiryEventAppraisal(
        val listing: Listing,
        val appraisalEntryLocation: AppraisalEntryLocation
    ) :
        PropertyUIEvent()

    class FullScreenMediaPropertyEvent(
        val listing: Listing,
        val photos: MediaAlbum,
        val index: Int,
        val userName: String?,
        val isGridView: Boolean
    ) : PropertyUIEvent()

    class FullScreenVideoPropertyEvent(val videoMedia: VideoMedia) :
        PropertyUIEvent()

    class UnlockPropertyFilesEvent(
        val listing: Listing,
        val shouldShowPropertyFilesConfirmation: Boolean,
        val isHavingActualFiles: Boolean,
        val agentName: String?,
        val agentImage: String?
    ) :
        PropertyUIEvent()

    /**
     * As a data class, it compares by listingId, noteId and note, unlike the plain classes in this
     * set, which compare by identity.
     */
    data class ShowNotesBottomSheet(
        val listingId: String,
        val noteId: Int?,
        val note: String?,
    ) :
        PropertyUIEvent()

    /**
     * Only endTime and location may be null; beginTime, isAllDay, shortLocation and url are always
     * supplied.
     */
    class CalendarEvent(
        val beginTime: Long,
        val endTime: Long?,
        val isAllDay: Boolean,
        val shortLocation: String,
        val url: String,
        val location: String?
    ) : PropertyUIEvent()

    /**
     * This extends FragmentNavigation directly rather than PropertyUIEvent, so it is not a
     * PropertyUIEvent subtype and a when over PropertyUIEvent never matches it.
     * OpenPrivateSellerBottomSheet below is the same.
     */
    class OpenCallAgentBottomSheet(
        val listing: Listing,
        val userName: String?,
        val agentIndex: Int?,
    ) : FragmentNavigation()


    class OpenPrivateSellerBottomSheet(
        val listing: Listing,
        val userName: String?
    ) : FragmentNavigation()

    class OpenPropertyFileEvent(private val title: String, val fileUrl: String) :
        PropertyUIEvent()

    class SchoolsScreenEvent(val schoolsData: SchoolsScreenUiState) : PropertyUIEvent()

    class OpenPropertyPartnerBottomSheet(val memberId: String) : PropertyUIEvent()

    /**
     * The receiver gets a ready-built Android Intent along with the map coordinates, the address
     * and the flood-map flags.
     */
    class OpenMapView(
        val listingId: String,
        val latLng: LatLng,
        val canShowFloodMaps: Boolean,
        val address: String,
        val region: String,
        @Suppress("ConstructorParameterNaming")
        val isEntryPointFloodMaps: Boolean,
        val intentNavigation: Intent
    ) : PropertyUIEvent()

    class ViewAllAttributes(val listingId: String) : PropertyUIEvent()
}
