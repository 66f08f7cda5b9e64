/*
 * Implements the content card manager on the shared Braze instance for the given context. A
 * refresh only asks Braze to fetch new cards. Reads use the cached cards, narrowed to one view and
 * a maximum count by filterContentCards. A null cache yields an empty list.
 */
package nz.co.fenrevel.platform.braze

import android.content.Context

import com.braze.Braze
import com.braze.models.cards.Card

import nz.co.fenrevel.platform.braze.api.BrazeViewId

class BrazeContentCardManager(
    private val context: Context
) : nz.co.fenrevel.platform.braze.api.BrazeContentCardManager {

    override fun requestContentCardRefresh() =
        Braze.getInstance(context).requestContentCardsRefresh()

    override fun getContentCards(viewId: BrazeViewId, cardLimit: Int): List<Card> = Braze
        .getInstance(context)
        .getCachedContentCards()?.toMutableList()
        ?.filterContentCards(viewId.value, cardLimit)
        ?: mutableListOf()
}
