package nz.co.fenrevel.viewedlistingmanager.api

/**
 * Manager for tracking viewed listings and providing viewed state information.
 */
interface ViewedListingManager {
    /**
     * Mark a listing as viewed.
     *
     * @param listingId The ID of the listing to mark as viewed
     */
    fun markListingViewed(listingId: String)

    /**
     * Check if a listing has been viewed.
     *
     * @param listingId The ID of the listing to check
     * @return `true` if the listing has been viewed, `false` otherwise
     */
    fun isListingViewed(listingId: String): Boolean

    /**
     * Get the timestamp when a listing was last viewed.
     *
     * @param listingId The ID of the listing to check
     * @return The timestamp in milliseconds when the listing was last viewed, or null if not viewed
     */
    fun listingViewedAt(listingId: String): Long?

    /**
     * Clear all viewed listings.
     */
    fun clear()
}
