package nz.co.fenrevel.platform.braze.api

import com.braze.models.cards.Card

/**
 * Manages interactions with Braze Content Cards API.
 */
interface BrazeContentCardManager {
    /**
     * Fetches the newest [cardLimit] number of content cards for a given [BrazeViewId]
     *
     * @param viewId The platform-specific ID assigned to key-value pair Content Cards
     * @param cardLimit The number of cards to be retrieved
     *
     * @return List of [Card] objects
     */
    fun getContentCards(viewId: BrazeViewId, cardLimit: Int): List<Card>

    /**
     * Requests new content cards by triggering a fresh data fetch.
     *
     * This function will update the locally stored cards with any new or relevant
     * updates, which will be returned by [getContentCards].
     */
    fun requestContentCardRefresh()
}
