/*
 * Defines the set of navigation events that can be raised toward a fragment, each subclass
 * carrying the arguments for one destination or action. Being sealed, its subclasses are fixed at
 * compile time, so a `when` over them can be exhaustive. Three events keep their arguments in a
 * private HashMap filled by secondary constructors and read back through typed getters, which
 * supply defaults for missing keys. The data subclasses compare by value, while the plain ones
 * compare by identity.
 */
package nz.co.fenrevel.torvinex.state

import android.content.Intent
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingPhotos
import nz.co.fenrevel.wrapper.model.Member

sealed class FragmentNavigation {
    class ListingEvent(val listingId: String) : FragmentNavigation()

    /**
     * Built through one of two secondary constructors, one for a photo and video gallery and one
     * for a single 360 view; keys the chosen constructor does not set fall back to the getter
     * defaults.
     */
    class FullScreenMediaEvent internal constructor() : FragmentNavigation() {
        // Holds the arguments passed to the secondary constructors
        private val data = HashMap<String, Any?>()

        /**
         * A null photos argument, or a stored value that is not a List, reads back as an empty
         * list; the safe cast does not check element types.
         */
        val photos: List<ListingPhotos>
            get() = (data["photos"] as? List<ListingPhotos>)
                ?: emptyList()
        /**
         * The 360 constructor never stores "position", so its events always report index 0.
         */
        val index: Int
            get() = (data["position"] as Int?)
                ?: 0
        /**
         * Both secondary constructors store this key, so the non-null assertion holds for them;
         * reading it on an instance made only through the bare internal constructor throws.
         */
        val isInstavid360Enabled: Boolean
            get() = (data["isInstavid360Enabled"] as Boolean?)!!
        /**
         * Null for events made by the 360 constructor, which leaves this key unset.
         */
        val media: VideoMedia?
            get() = data["media"] as VideoMedia?
        val instavid360index: Int?
            get() = data["instavid360index"] as Int?
        val instavid360Media: Instavid360Media?
            get() = data["instavid360media"] as Instavid360Media?

        constructor(
            photos: List<ListingPhotos>?,
            index: Int,
            isInstaVid360Enabled: Boolean,
            media: VideoMedia?
        ) : this() {
            data["photos"] = photos
            data["position"] = index
            data["isInstavid360Enabled"] = isInstaVid360Enabled
            data["media"] = media
        }

        /**
         * Leaves photos, position and media unset, so photos reads as empty, index as 0 and media
         * as null.
         */
        constructor(isInstaVid360Enabled: Boolean, instavid360index: Int?, instavid360media: Instavid360Media?) : this() {
            data["isInstavid360Enabled"] = isInstaVid360Enabled
            data["instavid360index"] = instavid360index
            data["instavid360media"] = instavid360media
        }
    }

    class EmailEvent internal constructor() : FragmentNavigation() {
        // Holds the arguments passed to the secondary constructor
        private val data = HashMap<String, Any?>()

        /**
         * Plain cast of a key that the secondary constructor always sets; on an instance from the
         * bare internal constructor the cast of null would throw.
         */
        val listing: Listing
            get() = data["listing"] as Listing

        constructor(listing: Listing) : this() {
            data["listing"] = listing
        }
    }

    class PhoneNumberEvent internal constructor() : FragmentNavigation() {
        // Holds the arguments passed to the secondary constructor
        private val data = HashMap<String, Any?>()

        /**
         * Null arguments become empty strings here and in name, while userName stays nullable; for
         * example, a null phone number reads back as "".
         */
        val phoneNumber: String
            get() = data["phoneNumber"]?.toString()
                ?: ""

        val listing: Listing
            get() = data["listing"] as Listing

        val name: String
            get() = data["name"]?.toString()
                ?: ""

        val userName: String?
            get() = data["userName"]?.toString()

        constructor(listing: Listing, phoneNumber: String?, name: String?, userName: String?) : this() {
            data["phoneNumber"] = phoneNumber
            data["name"] = name
            data["listing"] = listing
            data["userName"] = userName
        }
    }

    class EnquiryEvent(val listingId: String) : FragmentNavigation()

    class WebViewFragment internal constructor() : FragmentNavigation()

    class FeedbackEvent(val member: Member, val photoUrl: String?) : FragmentNavigation()

    data class UpgradeProfileEvent(val intent: Intent) : FragmentNavigation()

    /**
     * Data class over two strings, so events with the same title and text are equal and hash
     * alike, whereas plain subclasses such as ListingEvent compare by identity even when their
     * listingId matches.
     */
    data class ShareListingEvent(val title: String, val text: String) : FragmentNavigation()

    class LoginEvent(val requestCode: Int) : FragmentNavigation()

    class OpenOtherMemberListings internal constructor() : FragmentNavigation()

    class OpenOtherListings internal constructor() : FragmentNavigation()

    class MemberProfileEvent(val member: Member, private val type: String) : FragmentNavigation()

    class StoreEvent(private val storePath: String) : FragmentNavigation()

    class RedirectToKoru(private val listingId: String) : FragmentNavigation()

    class WebFlowEvent(val url: String) : FragmentNavigation()

    class WatchlistCollectionSnackbarEvent(
        val watchlistState: WatchlistState
    ) : FragmentNavigation()

    /**
     * showPromoEntryToast defaults to false when omitted and is private, so only this class can
     * read it.
     */
    class WatchlistCollectionBottomSheetEvent(
        val watchlistState: WatchlistState,
        private val showPromoEntryToast: Boolean = false
    ) : FragmentNavigation()

    data class ShowWatchlistCreationPromptBottomSheetEvent(
        val listingId: String,
        val listingTitle: String,
        val shareText: String
    ) : FragmentNavigation()

    class WebFlowRequireLoginEvent(
        val url: String,
        val webFlow: WebFlow,
        val webFlowOrigin: WebFlowOrigin
    ) : FragmentNavigation() {
        // Records where the login-gated web flow started; NONE is used when the origin is neither
        // of the two named ones.
        enum class WebFlowOrigin {
            REPORT_LISTING,
            APPLY_JOB,
            NONE;
        }
    }
}
