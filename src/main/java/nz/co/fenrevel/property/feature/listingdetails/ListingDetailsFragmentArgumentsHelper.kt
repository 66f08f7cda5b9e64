/*
 * Reads and updates a ListingDetailsFragment's arguments by key. The listing id and photo index
 * need non-null arguments and throw otherwise, while the other accessors return null.
 */
package nz.co.fenrevel.property.feature.listingdetails

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo

val ListingDetailsFragment.listingId: String
    get() = arguments!!.getString("listing_id") ?: throw IllegalStateException()

val ListingDetailsFragment.listingInfo: ListingInfo?
    get() = arguments?.getParcelable("listing_info")

val ListingDetailsFragment.referringSearchQueryId: String?
    get() = arguments?.getString("referring_search_query_id")

var ListingDetailsFragment.initialPhotoIndex: Int
    get() = arguments!!.getInt("selected_photo_index")
    set(value) {
        // Does nothing when the fragment has no arguments.
        arguments?.putInt("selected_photo_index", value)
    }
