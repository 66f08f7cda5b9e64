/*
 * Feeds a fixed list of Braze cards to a RecyclerView, handing view creation, binding and view
 * types to ForYouContentCardViewBindingHandler. The attach and detach callbacks drive card state:
 * attaching logs at most one impression per card id, and detaching marks an on-screen card's
 * indicator highlighted and schedules a rebind. The on-screen check queries the
 * LinearLayoutManager given at construction, so it reflects the list only if that manager lays out
 * this adapter's RecyclerView.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import com.braze.ui.contentcards.recycler.ItemTouchHelperAdapter
import com.braze.ui.contentcards.view.ContentCardViewHolder
import java.util.LinkedHashSet
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForYouContentCardAdapter(
    private val context: Context,
    private val layoutManager: LinearLayoutManager,
    private val cardData: List<Card>,
    onTrackCardClick: (String) -> Unit,
) : RecyclerView.Adapter<ContentCardViewHolder>(), ItemTouchHelperAdapter {

    /**
     * The click tracker is passed only to the binding handler; the adapter never calls it.
     */
    private val contentCardsViewBindingHandler = ForYouContentCardViewBindingHandler(onTrackCardClick)
    /**
     * Main-dispatcher scope that posts notifyItemChanged to run after the detach callback returns,
     * rather than during it.
     */
    private val lifecycleScope = CoroutineScope(Dispatchers.Main)

    /**
     * Ids already counted, so each card id logs at most one impression for this adapter's
     * lifetime.
     */
    private var impressedCardIdsInternal: MutableSet<String> = LinkedHashSet()

    init {
        // Ids come from getItemId, letting RecyclerView match views to cards across
        // notifyItemChanged.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContentCardViewHolder =
        contentCardsViewBindingHandler.onCreateViewHolder(context, cardData, viewGroup, viewType)

    override fun onBindViewHolder(viewHolder: ContentCardViewHolder, position: Int) {
        contentCardsViewBindingHandler.onBindViewHolder(context, cardData, viewHolder, position)
    }

    override fun getItemViewType(position: Int): Int =
        contentCardsViewBindingHandler.getItemViewType(context, cardData, position)

    override fun getItemCount(): Int = cardData.size

    override fun onItemDismiss(position: Int) {
    }

    override fun isItemDismissable(position: Int): Boolean {
        // Out-of-range positions, including NO_POSITION (-1), are never dismissable.
        return if (cardData.isEmpty() || isInvalidIndex(position)) {
            false
        } else {
            cardData[position].isDismissibleByUser
        }
    }

    override fun onViewAttachedToWindow(holder: ContentCardViewHolder) {
        super.onViewAttachedToWindow(holder)

        // If no cards exist, no action here
        if (cardData.isEmpty()) {
            return
        }
        val adapterPosition = holder.bindingAdapterPosition

        // If the adapter position is invalid, return
        if (adapterPosition == RecyclerView.NO_POSITION) {
            brazelog(V) {
                "The card at position " + adapterPosition + " isn't on screen or does not have a valid adapter position. Not logging impression. " + !isAdapterPositionOnScreen(
                    adapterPosition
                )
            }
            return
        }

        // Unlike detach, there is no on-screen check here. An out-of-range position yields a null
        // card, which logImpression ignores.
        logImpression(getCardAtIndex(adapterPosition))
    }

    override fun onViewDetachedFromWindow(holder: ContentCardViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // If no cards exist, no action here
        if (cardData.isEmpty()) {
            return
        }

        // If the card isn't on screen or the adapter position is invalid, return
        val adapterPosition = holder.bindingAdapterPosition
        // Only cards still inside the visible range get their indicator highlighted on detach.
        if (adapterPosition == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(adapterPosition)) {
            brazelog(V) {
                "The card at position " + adapterPosition + " isn't on screen or does not have a valid adapter position. Not marking as read."
            }
            return
        }
        // If the indicator is highlighted, no action here
        val currentCard = getCardAtIndex(adapterPosition)
        // The highlight is set once; an already highlighted card is neither changed nor rebound.
        if (currentCard != null && !currentCard.isIndicatorHighlighted) {
            currentCard.isIndicatorHighlighted = true
            lifecycleScope.launch(Dispatchers.Main) { notifyItemChanged(adapterPosition) }
        }
    }

    override fun getItemId(position: Int): Long {
        val card = getCardAtIndex(position)
        val cardId = card?.id

        // Example: a card with id "abc" gets "abc".hashCode() = 96354 widened to Long. An invalid
        // position or null id gives 0.
        return cardId?.hashCode()?.toLong() ?: 0
    }

    private fun getCardAtIndex(index: Int): Card? {
        // An invalid index logs and returns null instead of throwing.
        if (isInvalidIndex(index)) {
            brazelog { "Cannot return card at index: $index in cards list of size: ${cardData.size}" }
            return null
        }
        return cardData[index]
    }

    /**
     * Returns `true` if the specified adapter position is within the first and last
     * visible item positions of the provided recycler layout manager.
     *
     * @param adapterPosition The adapter position of the item in the recycler.
     * @return A boolean signifying if the view is on screen.
     */
    fun isAdapterPositionOnScreen(adapterPosition: Int): Boolean {
        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, and min
        // then lowers the bound to -1. Example: rows 2..5 visible with 3..4 complete gives the
        // range 2..5, so position 5 is on screen and 6 is not.
        val firstVisibleItemPosition = min(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findFirstCompletelyVisibleItemPosition()
        )
        val lastVisibleItemPosition = max(
            layoutManager.findLastVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition()
        )
        return firstVisibleItemPosition <= adapterPosition && adapterPosition <= lastVisibleItemPosition
    }

    /**
     * Null cards are ignored.
     */
    fun logImpression(card: Card?) {
        if (card != null) {
            if (!impressedCardIdsInternal.contains(card.id)) {
                // Card.logImpression runs only the first time this id is seen by this adapter.
                card.logImpression()
                impressedCardIdsInternal.add(card.id)
                brazelog(V) { "Logged impression for card $card" }
            } else {
                brazelog(V) { "Already counted impression for card $card" }
            }
            // viewed is set on every call, even when the impression was already counted.
            if (!card.viewed) {
                card.viewed = true
            }
        }
    }

    /**
     * Shared by the dismiss check and getCardAtIndex.
     */
    private fun isInvalidIndex(index: Int): Boolean = index < 0 || index >= cardData.size
}
