/*
 * Builds a Bundle of listing details arguments. The id and photo index are written at
 * construction, and the referring search query id only when its setter is called.
 */
package nz.co.fenrevel.property.feature.listingdetails

import android.os.Bundle

/**
 * Used to send appropriate args to the listing details fragment.
 */
class ListingDetailsFragmentArgumentsBuilder(listingId: String, initialPhotoIndex: Int) {
    private val arguments = Bundle()

    init {
        setListingId(listingId)
        setInitialPhotoIndex(initialPhotoIndex)
    }

    private fun setListingId(value: String) = apply { this.arguments.putString("listing_id", value) }

    fun setReferringSearchQueryId(value: String) = apply { this.arguments.putString("referring_search_query_id", value) }

    private fun setInitialPhotoIndex(value: Int) = apply { this.arguments.putInt("selected_photo_index", value) }

    /**
     * Returns the live Bundle rather than a copy, so later setter calls still change it.
     */
    fun buildArguments() = arguments

    fun buildFragment() = ListingDetailsFragment()
            .apply { arguments = buildArguments() }
}
